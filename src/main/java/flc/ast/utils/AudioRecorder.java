package flc.ast.utils;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone into {@link #recordFile}; while it runs, {@link #mediaRecorder} gives the
 * level through getMaxAmplitude().
 */
public class AudioRecorder {
    public File recordFile;
    public MediaRecorder mediaRecorder;

    /**
     * Prepares and starts a recorder into recordFile. Returns false when there is no file to write.
     */
    public boolean start() throws IOException {
        if (recordFile == null) {
            return false;
        }
        File dir = recordFile.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(recordFile.getAbsolutePath());
        mediaRecorder.prepare();
        mediaRecorder.start();
        return true;
    }

    public void stop() {
        if (mediaRecorder == null) {
            return;
        }
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stopped before any data was written; the file is of no use then
            e.printStackTrace();
        }
        mediaRecorder.release();
        mediaRecorder = null;
    }
}
