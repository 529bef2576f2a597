/*
 * Checks under Robolectric that the application started from the manifest has the expected package
 * name, label, launcher icon and theme.
 */
package ru.zenmenia.mobile;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
  @Test
  public void hostStartsTheApplicationFromTheManifest() {
    Application app = RuntimeEnvironment.getApplication();
    ApplicationInfo info = app.getApplicationInfo();

    assertEquals("ru.zenmenia.mobile", app.getPackageName());
    // The label is loaded through the package manager and compared with the app_name string, so
    // the manifest label must resolve to that text.
    assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }
}
