package com.obvarel.commonlib.utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes a string to a file path, creating missing parent folders first, either appending or
 * overwriting. An IOException is only printed, so callers cannot tell that the write failed.
 */
public class FileUtils {

    public static void writeContentToFile(String content, String fileName, boolean append) {
        File file = new File(fileName);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileWriter writer = new FileWriter(file, append)) {
            writer.write(content);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
