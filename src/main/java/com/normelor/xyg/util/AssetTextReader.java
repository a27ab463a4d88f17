/*
 * Reads an asset file through the context's AssetManager and returns its lines joined with no
 * separator, so line breaks are dropped. On an IOException it prints the trace and returns
 * whatever was read, which is empty if nothing was.
 */
package com.normelor.xyg.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetTextReader {
    public static String readAssetText(String filePath,Context context) {
        StringBuilder content = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(filePath)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                content.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content.toString();
    }
}
