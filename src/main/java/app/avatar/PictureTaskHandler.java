/*
 * Implements several callback interfaces by casting the stored target inside each callback.
 * onResult forwards to StkResFileGetter.notifyResult, subscribe forwards to
 * PictureSelectActivity.loadMedia and onLoadSource forwards to AudioPlayerImpl.loadSource. A
 * callback works only on an instance built with the constructor whose target type matches its
 * cast. Any other pairing throws ClassCastException.
 */
package app.avatar;

import android.media.MediaPlayer;

import com.valtaza.cartoonavatarmaker.lib.ui.AvatarColorListFragment;
import com.valtaza.picselect.activity.PictureSelectActivity;

import app.file.FileResultCallback;
import app.permission.PermissionCallback;

import flc.ast.fragment.ColorListFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import stark.common.api.StkResFileGetter;
import stark.common.basic.media.audio.AudioPlayerImpl;

/**
 * Forwards callbacks to the object passed at construction; {@code kind} records which constructor was used.
 */
public final class PictureTaskHandler implements PermissionCallback, ObservableOnSubscribe, FileResultCallback, AudioPlayerImpl.ISourceLoader {
    public final int kind;
    public final Object target;

    public PictureTaskHandler(AvatarColorListFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    public PictureTaskHandler(PictureSelectActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public PictureTaskHandler(ColorListFragment colorListFragment) {
        this.kind = 2;
        this.target = colorListFragment;
    }

    public PictureTaskHandler(FileResultCallback fileResultCallback) {
        this.kind = 3;
        this.target = fileResultCallback;
    }

    public PictureTaskHandler(String str) {
        this.kind = 4;
        this.target = str;
    }

    @Override
    public final void onResult(boolean success, String str, Object obj) {
        // Needs a target from the FileResultCallback constructor, and obj must be a String or
        // null, or the casts throw.
        StkResFileGetter.notifyResult((FileResultCallback) this.target, success, str, (String) obj);
    }

    @Override 
    public final void subscribe(ObservableEmitter emitter) {
        // Needs a target from the PictureSelectActivity constructor. The emitter is handed over
        // unchanged, so loadMedia decides what to emit and when.
        PictureSelectActivity.loadMedia((PictureSelectActivity) this.target, emitter);
    }

    @Override // stark.common.basic.media.audio.AudioPlayerImpl.ISourceLoader
    public final void onLoadSource(MediaPlayer mediaPlayer) {
        // Needs a target from the String constructor, and that string is passed together with the
        // player to AudioPlayerImpl.loadSource.
        AudioPlayerImpl.loadSource((String) this.target, mediaPlayer);
    }
}
