/*
 * Maps the game's file calls onto the Context: readAsset opens a packaged asset, while readFile
 * and writeFile open the app's private files, so a file written here can be read back later.
 */
package com.lorberex.android.framework.impl;

import android.content.Context;

import com.lorberex.android.framework.FileIO;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files other than assets are the app's private files; reading a missing one throws.
 */
public class AndroidFileIO implements FileIO {
    Context context;

    public AndroidFileIO(Context context) {
        this.context = context;
    }

    public InputStream readAsset(String fileName) throws IOException {
        return context.getAssets().open(fileName);
    }

    public InputStream readFile(String fileName) throws IOException {
        return context.openFileInput(fileName);
    }

    public OutputStream writeFile(String fileName) throws IOException {
        // MODE_PRIVATE replaces any earlier contents rather than appending to them.
        return context.openFileOutput(fileName, Context.MODE_PRIVATE);
    }
}
