package com.cyrotec.kidlion.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Serves courseware pages from a local folder: a request whose path names a file under the
 * courseware folder (for example https://host/dynamicConvert/{uuid}/1.slide read from
 * {dir}/dynamicConvert/{uuid}/1.slide) is answered from that file. Anything else goes to the
 * network as usual.
 */
public class LocalFileWebViewClient extends WebViewClient {

    private File pptDirectory;

    /**
     * The folder that holds the downloaded courseware.
     */
    public void setPptDirectory(String dir) {
        pptDirectory = TextUtils.isEmpty(dir) ? null : new File(dir);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response = localResponse(request.getUrl());
        return response != null ? response : super.shouldInterceptRequest(view, request);
    }

    /**
     * The local copy of uri as a response, or null when there is none.
     */
    private WebResourceResponse localResponse(Uri uri) {
        if (pptDirectory == null || uri == null || TextUtils.isEmpty(uri.getPath())) {
            return null;
        }
        File file = new File(pptDirectory, uri.getPath());
        try {
            // Refuse paths that climb out of the folder (for example through "..").
            String root = pptDirectory.getCanonicalPath() + File.separator;
            if (!file.getCanonicalPath().startsWith(root) || !file.isFile()) {
                return null;
            }
            // The whiteboard page fetches courseware across origins, so the answer allows any.
            Map<String, String> headers = new HashMap<>();
            headers.put("Access-Control-Allow-Origin", "*");
            return new WebResourceResponse(mimeType(file.getName()), null, 200, "OK", headers,
                    new FileInputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String mimeType(String fileName) {
        int dot = fileName.lastIndexOf('.');
        String extension = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // Types the map does not know (such as .slide) go out as plain bytes.
        return type != null ? type : "application/octet-stream";
    }
}
