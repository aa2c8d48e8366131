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
  public boolean c(Request data) {
    Uri uri = data.d;
    // Accepts only file URIs whose first path segment is android_asset.
    return "file".equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty()
        && "android_asset".equals(uri.getPathSegments().get(0));
  }

  @Override
  public RequestHandler.Result f(Request data, int networkPolicy)
      throws IOException {
    // The AssetManager is fetched lazily, once, with the lock on b.
    if (c == null) {
      synchronized (b) {
        if (c == null) {
          c = a.getAssets();
        }
      }
    }
    q.b0 source = q.p_2.k(c.open(j(data)));
    return new RequestHandler.Result(source, Picasso.LoadedFrom.DISK);
  }

  static String j(Request data) {
    return data.d.toString().substring(d);
  }
}
