/*
 * Handles WebView downloads. A data: URI is split into its media type, base64 flag and payload,
 * decoded to bytes, written under a random name into the app's external Downloads directory, and
 * the saved path is shown in a toast. Any other scheme goes to
 * EnjoyPayViewConfiguration.launchBrowser with the Chrome package and a handler built from this
 * listener. A parse or decode problem ends the call with at most a log line and no message to the
 * user. Subclasses supply launchIntent.
 */
package org.cocos2dx.lua;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.webkit.DownloadListener;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 处理Webview中的 data URI 下载。
 */
public abstract class DataUrlDownloadListener implements DownloadListener {
    public final Context context;

    public DataUrlDownloadListener(Context context) {
        // The application context is kept so the listener does not hold the Activity it was built
        // with; the toast and the Downloads directory both come from it.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void onDownloadStart(
        String url, String userAgent, String contentDisposition, String mimetype,
        long contentLength
    ) {
        Context context = this.context;

        // 解析
        Log.i("WebView", "DOWNLOAD url:" + url);
        Log.i("WebView", "DOWNLOAD mimetype:" + mimetype);

        Uri uri = Uri.parse(url);
        Log.i("WebView", "DOWNLOAD Scheme:" + uri.getScheme());

        String ssp;
        String data;
        // Data URI
        if ("data".equalsIgnoreCase(uri.getScheme())) {
            Log.i("WebView", "DOWNLOAD SchemeSpecificPart:" + uri.getSchemeSpecificPart());
            ssp = uri.getSchemeSpecificPart();
            // The first comma separates the metadata from the payload, and a URI with no comma is
            // dropped without a log. For "data:text/plain,hi" the part is "text/plain,hi", the
            // comma is at index 10 and the payload is "hi".
            final int comma = ssp.indexOf(',');
            if (comma < 0) {
                // Error
                return;
            }

            // 数据部分
            if (comma + 1 < ssp.length()) {
                data = ssp.substring(comma + 1);
            } else {
                data = "";
            }

            // 文件类型
            final String mime;
            final boolean base64;
            final String metaData = ssp.substring(0, comma);
            // Only the text after the last ';' is checked, so "text/plain;charset=utf-8;base64" is
            // base64.
            final int delim = metaData.indexOf(';');
            if (delim < 0) {
                mime = metaData;
                base64 = false;
            } else {
                // The media type is the text before the first ';'. So "image/png;base64" gives
                // mime "image/png" with base64 true, while "text/plain;" has nothing after the ';'
                // and gives base64 false.
                mime = metaData.substring(0, delim);
                if (delim + 1 < metaData.length()) {
                    base64 = "base64".equalsIgnoreCase(metaData.substring(metaData.lastIndexOf(';') + 1));
                } else {
                    base64 = false;
                }
            }

            // 解码
            final byte[] buff;
            if (base64) {
                // android.util.Base64 throws IllegalArgumentException on malformed input.
                try {
                    buff = Base64.decode(data, Base64.DEFAULT);
                } catch (IllegalArgumentException e) {
                    Log.w("WebView", e);
                    // Error
                    return;
                }
            } else {
                try {
                    // getSchemeSpecificPart has already percent-decoded the data; it is encoded as
                    // UTF-8, with '+' kept as it is.
                    buff = data.getBytes(StandardCharsets.UTF_8.name());
                } catch (UnsupportedEncodingException e) {
                    Log.w("WebView", e);
                    // Error
                    return;
                }
            }

            // 保存
            try {
                final File file = saveBytesToDownloads(buff, mime, context);
                Toast.makeText(context, "File save:" + file, Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                // Error
                Log.w("WebView", e);
            }
        } else {
            EnjoyPayViewConfiguration.launchBrowser(
                uri, "com.android.chrome",
                new com.vungle.ads.internal.ui.DownloadJumpHandler(this, 4)
            );
        }
    }

    /**
     * Returns null without writing when the directory cannot be created, is not a directory, or
     * the chosen name already exists. A failed write throws after the file is deleted.
     */
    public static File saveBytesToDownloads(byte[] buff, String mime, Context context) throws IOException {
        final File downlaodDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!downlaodDir.exists()) {
            if (!downlaodDir.mkdirs()) {
                return null;
            }
        }

        if (!downlaodDir.isDirectory()) {
            return null;
        }

        // The name is a random UUID with its dashes removed, which is 32 lowercase hex characters.
        // An extension is added when MimeTypeMap knows the media type; for example, "image/png"
        // adds ".png".
        String filename = UUID.randomUUID()
            .toString()
            .replace("-", "")
            .toLowerCase();
        if (mime != null) {
            final String extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(mime);
            if (extension != null) {
                filename += "." + extension;
            }
        }
        File file = new File(downlaodDir, filename);
        // 创建空文件
        if (!file.createNewFile()) {
            return null;
        }

        try (FileOutputStream os = new FileOutputStream(file)) {
            os.write(buff);
            os.flush();
        } catch (IOException e) {
            // The partial file is removed and the failure goes to the caller, which shows no toast.
            file.delete();
            throw e;
        }

        return file;
    }

    public abstract void launchIntent(Intent intent);
}
