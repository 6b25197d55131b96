/*
 * Turns an AppInfo whose path names a package file into PNG bytes for Glide. build returns a
 * ModelLoader, its getResourceFetcher returns a DataFetcher for one model, and all the work is
 * done in loadData when Glide runs it.
 */
package com.evsatix.player;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.evsatix.player.bean.AppInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Lets Glide load an app's icon from its package file, as a PNG stream.
 */
class AppInfoLoaderFactory implements ModelLoaderFactory<AppInfo, InputStream> {

  @Override
  public ModelLoader<AppInfo, InputStream> build(final Context context, GenericLoaderFactory factories) {
    return new ModelLoader<AppInfo, InputStream>() {
      @Override
      public DataFetcher<InputStream> getResourceFetcher(final AppInfo model, int width, int height) {
        return new DataFetcher<InputStream>() {
          @Override
          public InputStream loadData(Priority priority) throws Exception {
            PackageManager pm = context.getPackageManager();
            // Parses the package file without installing it; if it cannot be parsed this returns
            // null, the next line throws, and the exception goes back to Glide as a failed load.
            PackageInfo info = pm.getPackageArchiveInfo(model.getPath(), 0);
            ApplicationInfo app = info.applicationInfo;
            // Setting both source dirs to the file lets loadIcon read the icon from the
            // uninstalled package.
            app.sourceDir = model.getPath();
            app.publicSourceDir = model.getPath();
            Drawable icon = app.loadIcon(pm);
            // Math.max keeps each side at least 1 pixel, since createBitmap rejects 0: an icon
            // reporting an intrinsic size of -1 yields a 1x1 bitmap.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(icon.getIntrinsicWidth(), 1),
                Math.max(icon.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
            icon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            icon.draw(new Canvas(bitmap));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return new ByteArrayInputStream(out.toByteArray());
          }

          @Override
          public void cleanup() {
          }

          @Override
          public String getId() {
            // The path is the cache key, so models with the same path share a cached icon.
            return model.getPath();
          }

          @Override
          public void cancel() {
          }
        };
      }
    };
  }

  @Override
  public void teardown() {
  }
}
