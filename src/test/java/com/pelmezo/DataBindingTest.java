/*
 * Inflates every data-bound layout in the app under the app theme and checks that its binding
 * comes back with every public view field filled. Nested bindings from included layouts are
 * checked recursively. It also pins how many such layouts exist, so adding or dropping a
 * data-bound layout fails here until the count is updated.
 */
package com.pelmezo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

  /** Every layout that the mapper knows inflates into its binding, with every view field bound. */
  @Test
  public void everyMappedLayoutBindsAllItsViews() throws Exception {
    // The AppTheme wrapper lets layouts that use theme attributes inflate as they would in the
    // app.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    int mapped = 0;
    for (Field layout : R.layout.class.getFields()) {
      // The generated mapper keys each data-bound layout by the tag "layout/<name>_0" and answers
      // 0 for plain layouts, which are skipped.
      if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) {
        continue;
      }
      // The parent gives the inflater layout parameters to resolve against; with attachToRoot
      // false, the view is not added to it.
      ViewGroup parent = new FrameLayout(inflater.getContext());
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), parent, false);
      assertNotNull(layout.getName(), binding);
      assertBound(layout.getName(), binding);
      mapped++;
    }
    // Exactly 36 layouts must be mapped; a new or removed data-bound layout changes the number and
    // must update it here.
    assertTrue("layouts mapped: " + mapped, mapped == 36);
  }

  private static void assertBound(String where, ViewDataBinding binding) throws Exception {
    for (Field field : binding.getClass().getFields()) {
      Object value = field.get(binding);
      if (View.class.isAssignableFrom(field.getType())) {
        assertNotNull(where + "." + field.getName(), value);
      } else if (ViewDataBinding.class.isAssignableFrom(field.getType())) {
        assertNotNull(where + "." + field.getName(), value);
        assertBound(where + "." + field.getName(), (ViewDataBinding) value);
      }
    }
  }
}
