/*
 * Walks every nested class of R by reflection and, for each field, checks that its id resolves to
 * a resource in this package. The resource's type must match the nested class's name and its entry
 * name must match the field. The resource is then loaded in a way that suits its type.
 */
package ru.zenmenia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void everyIdOfRNamesAResourceThatLoadsAsItsType() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        String where = type.getSimpleName() + "." + field.getName();
        assertEquals(where, "ru.zenmenia.mobile", res.getResourcePackageName(id));
        assertEquals(where, type.getSimpleName(), res.getResourceTypeName(id));
        // Resource names may contain dots where R fields have underscores, e.g. style
        // "AppTheme.Dark" is field AppTheme_Dark.
        assertEquals(where, field.getName(), res.getResourceEntryName(id).replace('.', '_'));
        switch (type.getSimpleName()) {
          case "string": assertNotNull(where, res.getString(id)); break;
          // Results are unused; a missing or malformed value throws and fails the test.
          case "color": res.getColor(id, null); break;
          case "integer": res.getInteger(id); break;
          case "drawable": case "mipmap": assertNotNull(where, res.getDrawable(id, null)); break;
          // Reading one byte proves the stream opens; try-with-resources closes it.
          case "raw": try (InputStream in = res.openRawResource(id)) { in.read(); } break;
          case "style": res.newTheme().applyStyle(id, true); break;
          // Any other resource type fails, so adding a new kind means extending this switch.
          default: throw new AssertionError("no resource type " + where);
        }
      }
    }
  }
}
