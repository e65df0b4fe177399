import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

/** Rewrites support-library references in the given jars to androidx (what Gradle's Jetifier does), in place. */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null);
        for (String path : args) {
            File in = new File(path);
            File out = new File(path + ".jetified.jar");
            processor.transform2(Collections.singleton(new FileMapping(in, out)), false, false);
            if (out.exists()) { // none when the jar names nothing to rewrite (already done)
                Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
