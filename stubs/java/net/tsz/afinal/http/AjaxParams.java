// Stand-in for afinal's net.tsz.afinal.http.AjaxParams (not served): form fields and file parts of one
// request, read back by the app's HTTP manager to build an okhttp form or multipart body.
package net.tsz.afinal.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class AjaxParams {

    private final Map<String, String> urlParams = new LinkedHashMap<>();
    private final Map<String, FileWrapper> fileParams = new LinkedHashMap<>();

    public AjaxParams() {
    }

    public void put(String key, String value) {
        if (key != null && value != null) {
            urlParams.put(key, value);
        }
    }

    public void put(String key, File file) throws FileNotFoundException {
        put(key, new FileInputStream(file), file.getName());
    }

    public void put(String key, InputStream stream, String fileName) {
        if (key != null && stream != null) {
            fileParams.put(key, new FileWrapper(stream, fileName));
        }
    }

    /** The plain form fields, in the order they were put. */
    public Map<String, String> getUrlParams() {
        return urlParams;
    }

    /** The file parts (name → stream and file name), in the order they were put. */
    public Map<String, FileWrapper> getFileParams() {
        return fileParams;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : urlParams.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        for (Map.Entry<String, FileWrapper> e : fileParams.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append("=FILE");
        }
        return sb.toString();
    }

    public static class FileWrapper {
        public final InputStream inputStream;
        public final String fileName;

        public FileWrapper(InputStream inputStream, String fileName) {
            this.inputStream = inputStream;
            this.fileName = fileName != null ? fileName : "nofilename";
        }
    }
}
