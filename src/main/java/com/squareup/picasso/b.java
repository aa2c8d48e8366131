package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

class b extends RequestHandler {
  private static final int d;
  private final Object b = new Object();
  private final Context a;
  private AssetManager c;

  static {
    // Length of "file:///android_asset/"
    d = 22;
  }

  b(Context context) {
    a = context;
  }

  @Override
  public boolean canHandleRequest(Request data) {
    Uri uri = data.uri;
    // Accepts only file URIs whose first path segment is android_asset.
    return "file".equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty()
        && "android_asset".equals(uri.getPathSegments().get(0));
  }

  @Override
  public RequestHandler.Result load(Request data, int networkPolicy)
      throws IOException {
    // The AssetManager is fetched lazily, once, with the lock on b.
    if (c == null) {
      synchronized (b) {
        if (c == null) {
          c = a.getAssets();
        }
      }
    }
    okio.Source source = okio.Okio.source(c.open(j(data)));
    return new RequestHandler.Result(source, Picasso.LoadedFrom.DISK);
  }

  static String j(Request data) {
    return data.uri.toString().substring(d);
  }
}
