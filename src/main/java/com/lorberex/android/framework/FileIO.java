/*
 * Declares by-name stream access to bundled assets, and to files for reading and writing, each of
 * which can throw IOException.
 */
package com.lorberex.android.framework;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileIO {
    public InputStream readAsset(String fileName) throws IOException;

    public InputStream readFile(String fileName) throws IOException;

    public OutputStream writeFile(String fileName) throws IOException;
}
