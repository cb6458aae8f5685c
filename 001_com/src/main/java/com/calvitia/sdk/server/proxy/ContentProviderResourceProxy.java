/*
 * Serves application resources as readable file descriptors, where each resource is named by a
 * Base64 string in the last segment of a content URI. openAssetFile decodes that string into a
 * second URI whose host names a package and whose path gives either a numeric resource id or a raw
 * resource name, then looks up that package's Resources. It first returns the resource's own
 * descriptor, and when that fails it streams the data through a pipe: drawables go through
 * writeIcon as PNG, and other resources go through ResourceWriter as raw bytes. openFile and
 * openTypedAssetFile both go through openAssetFile.
 */
package com.calvitia.sdk.server.proxy;

import common.LogUtils;
import android.content.ContentProvider;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;

import util.PackageResourcesManager;

/**
 * 将 URI 中编码的应用资源以文件形式提供的代理类。
 */
public class ContentProviderResourceProxy extends ContentProviderProxy {

    /**
     * Holds no state, so one instance serves every drawable request; it receives a (Resources, id)
     * pair through openPipeHelper.
     */
    private final ContentProvider.PipeDataWriter<Pair<Resources, Integer>> resourceWriter;

    public ContentProviderResourceProxy() {
        resourceWriter = ContentProviderResourceProxy::writeIcon;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        try {
            String lastPathSegment = uri.getLastPathSegment();
            if (TextUtils.isEmpty(lastPathSegment)) {
                return null;
            }
            // The last path segment is a URL-safe Base64 encoded resource URI (core.UriUtils):
            // host is the package, either "/<id>" or "/raw/<name>".
            Uri uri2 = Uri.parse(new String(Base64.decode(lastPathSegment, 8)));
            String authority = uri2.getHost();
            List<String> pathSegments = uri2.getPathSegments();
            String pathSegment = uri2.getLastPathSegment();
            Resources resources = PackageResourcesManager.getDefault().getPackageResources(authority);
            int resId;
            // Example: the decoded path "/2131165184" has one segment and is parsed as the id,
            // while "/raw/intro" has two segments including "raw", so "intro" is looked up by name
            // as a raw resource of the package. Any other shape yields id 0 and a null result.
            if (pathSegments.size() != 1) {
                if (!pathSegments.contains("raw")) {
                    LogUtils.log("uri not support " + uri2);
                    resId = 0;
                } else {
                    resId = resources.getIdentifier(pathSegment, "raw", authority);
                }
            } else {
                resId = Integer.parseInt(pathSegment);
            }
            if (resId == 0) {
                return null;
            }
            // openRawResourceFd only works for resources stored uncompressed in the package; it
            // throws NotFoundException otherwise, which falls back to a pipe.
            try {
                return resources.openRawResourceFd(resId);
            } catch (Resources.NotFoundException unused) {
                // Drawables are rendered and encoded as PNG rather than copied byte for byte.
                if (!"drawable".equals(resources.getResourceTypeName(resId))) {
                    InputStream input = resources.openRawResource(resId);
                    ResourceWriter writer = new ResourceWriter();
                    // Length -1 marks the length as unknown, because the size of piped data is
                    // only known once writing ends.
                    return new AssetFileDescriptor(openPipeHelper(uri, null, null, input, writer), 0, -1);
                }
                return new AssetFileDescriptor(openPipeHelper(uri, null, null, new Pair<>(resources, resId), this.resourceWriter), 0, -1);
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return null;
    }

    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts, CancellationSignal signal) throws FileNotFoundException {
        // The MIME filter, options and cancellation signal are not used, and every type of request
        // gets the same data.
        return openAssetFile(uri, "");
    }

    @Override // android.content.ContentProvider
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        AssetFileDescriptor descriptor = openAssetFile(uri, mode);
        if (descriptor == null) {
            return null;
        }
        if (descriptor.getStartOffset() == 0 && descriptor.getDeclaredLength() < 0) {
            return descriptor.getParcelFileDescriptor();
        }
        try {
            return openPipeHelper(uri, null, null, descriptor.createInputStream(), new ResourceWriter());
        } catch (IOException e) {
            LogUtils.logException(e);
            return null;
        }
    }

    /**
     * Runs as the pipe's writer. Closing the AutoCloseOutputStream closes the write end, which
     * ends the reader's stream even when drawing fails; errors are only logged, so the reader then
     * sees an empty or short stream.
     */
    public static void writeIcon(ParcelFileDescriptor output, Uri uri, String mimeType, Bundle opts, Pair<Resources, Integer> args) {
        try (OutputStream stream = new ParcelFileDescriptor.AutoCloseOutputStream(output)) {
            drawableToBitmap(args.first.getDrawable(args.second.intValue()))
                    .compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (Throwable th) {
            LogUtils.logError("Error retrieving icon for uri: " + uri, th);
        }
    }

    private static Bitmap drawableToBitmap(Drawable drawable) {
        // A drawable without an intrinsic size, such as a plain color, reports -1 and cannot size
        // a bitmap, so it is rejected here.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            throw new IllegalStateException("The icon is zero-sized");
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds cover the whole canvas, so the drawable fills the bitmap at its intrinsic
        // size.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Copies in 8192-byte chunks until read returns -1 and returns the total; for example, 20000
     * bytes take reads of 8192, 8192 and 3616. The input stream is left open.
     */
    private static long copyStream(InputStream inputStream, OutputStream out) throws IOException {
        Objects.requireNonNull(out, "out");
        long count = 0;
        byte[] buffer = new byte[8192];
        while (true) {
            int read = inputStream.read(buffer, 0, 8192);
            if (read < 0) {
                return count;
            }
            out.write(buffer, 0, read);
            count += (long) read;
        }
    }

    static class ResourceWriter implements ContentProvider.PipeDataWriter<InputStream> {

        private ResourceWriter() {
        }

        @Override
        public void writeDataToPipe(ParcelFileDescriptor output, Uri uri, String mimeType, Bundle opts,
                                    InputStream args) {
            writeStream(output, uri, mimeType, opts, args);
        }

        public void writeStream(ParcelFileDescriptor output, Uri uri, String mimeType, Bundle opts,
                                InputStream input) {
            // Closing this stream closes the pipe's write end, which tells the reader the data is
            // complete.
            try (InputStream in = input;
                 ParcelFileDescriptor.AutoCloseOutputStream stream = new ParcelFileDescriptor.AutoCloseOutputStream(output)) {
                ContentProviderResourceProxy.copyStream(in, stream);
            } catch (Exception e) {
                LogUtils.logError("fail to write to pipe", e);
            }
        }
    }
}
