/*
 * Static helpers over java.io for the app's local files: existence checks, reading a whole file
 * into a string, copying, writing a bitmap as PNG, summing and clearing folder trees, and turning
 * a byte count into a short label. The methods share no state. Folder size and clearing walk
 * subfolders recursively, and the writers create missing parent folders first.
 */
package com.jaltetix.comm_dealer.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;

public class FileUtils {

    public static boolean exists(String path) {
        // A null path gives false instead of throwing.
        return path != null && new File(path).exists();
    }

    public static boolean fileExists(String path) {
        return exists(path);
    }

    public static File getFile(String path) {
        return new File(path);
    }

    /**
     * The file's bytes as text, one char a byte, so its length is the file's size.
     */
    public static String readText(String path) {
        File file = new File(path);
        // The buffer is sized from the file's length up front, and the loop below repeats because
        // one read may return fewer bytes than asked.
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // ISO-8859-1 maps each byte to one char from 0 to 255, so the text holds exactly the
            // bytes read, even when the file ended early.
            return new String(data, 0, read, StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            e.printStackTrace();
            // Any I/O failure, such as a missing file, yields an empty string after the stack
            // trace is printed.
            return "";
        }
    }

    public static void copyFile(File source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            // The result of mkdirs is not checked; if the folders cannot be made, opening the
            // output below throws.
            parent.mkdirs();
        }
        // The target is overwritten, and any IOException goes to the caller, unlike in readText.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    /**
     * Writes the bitmap as a PNG, making the folders on the way.
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static long getFolderSize(File folder) {
        long size = 0;
        // listFiles returns null for a plain file or an unreadable folder, so a plain file counts
        // as its own length.
        File[] files = folder.listFiles();
        if (files == null) {
            return folder.isFile() ? folder.length() : 0;
        }
        for (File file : files) {
            // Subfolders add their own totals; e.g. a 100-byte file next to a subfolder holding
            // 200 bytes gives 300.
            size += file.isDirectory() ? getFolderSize(file) : file.length();
        }
        return size;
    }

    /**
     * Deletes what the folder holds; with deleteSelf the folder too.
     */
    public static void clearFolder(String path, boolean deleteSelf) {
        File folder = new File(path);
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Subfolders are always emptied and removed, whatever deleteSelf says; delete
                    // results are ignored.
                    clearFolder(file.getPath(), true);
                } else {
                    file.delete();
                }
            }
        }
        if (deleteSelf) {
            folder.delete();
        }
    }

    /**
     * e.g. 0 gives "0B", 1536 gives "1.50KB", 5242880 gives "5.00MB".
     */
    public static String formatSize(long size) {
        if (size <= 0) {
            return "0B";
        }
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        double value = size;
        // The value stops at GB, so 2199023255552 bytes gives "2048.00GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        if (unit == 0) {
            // Under 1024 the whole count is printed without decimals, e.g. 512 gives "512B".
            return size + "B";
        }
        return new DecimalFormat("0.00").format(value) + units[unit];
    }
}
