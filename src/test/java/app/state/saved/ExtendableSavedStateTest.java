/*
 * Round-trips ExtendableSavedState through a Parcel under Robolectric. The first test checks that
 * its map of named Bundles and the wrapped view state both come back. The second writes two states
 * and a trailing int into one parcel, then reads them with the class-loader creator. This proves
 * each read takes exactly the bytes its write produced.
 */
package app.state.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.customview.view.AbsSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    private static TextView textView() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // Without freezesText a TextView does not put its text into its saved state, and the
        // restored-text check would find nothing.
        view.setFreezesText(true);
        return view;
    }

    /** The named bundles and the view's own state survive a parcel. */
    @Test
    public void keepsNamedBundlesAndSuperStateThroughAParcel() {
        TextView view = textView();
        view.setText("typed");
        ExtendableSavedState state = new ExtendableSavedState(view.onSaveInstanceState());
        state.states.put("expandableWidgetHelper", bundle("expanded", "yes"));
        state.states.put("other", bundle("label", "x"));

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Reading must start where writing started; without rewinding, createFromParcel would read
        // past the data.
        parcel.setDataPosition(0);
        ExtendableSavedState back = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(2, back.states.size());
        assertEquals("yes", back.states.get("expandableWidgetHelper").getString("expanded"));
        assertEquals("x", back.states.get("other").getString("label"));
        TextView restored = textView();
        // A fresh view restores from the recovered super state, which shows that the TextView's
        // own state survived inside the wrapper.
        restored.onRestoreInstanceState(back.getSuperState());
        assertEquals("typed", restored.getText().toString());
    }

    /** Reading takes exactly what writing put, empty or not, through the class-loader path too. */
    @Test
    @SuppressWarnings("unchecked")
    public void readsBackExactlyWhatWasWrittenEmptyOrNot() {
        ExtendableSavedState empty = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        ExtendableSavedState one = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        one.states.put("k", bundle("v", "1"));

        Parcel parcel = Parcel.obtain();
        empty.writeToParcel(parcel, 0);
        one.writeToParcel(parcel, 0);
        // A marker after both states: if either read took too many or too few bytes, readInt would
        // not return 42.
        parcel.writeInt(42);
        parcel.setDataPosition(0);
        Parcelable.ClassLoaderCreator<ExtendableSavedState> creator =
                (Parcelable.ClassLoaderCreator<ExtendableSavedState>) (Object) ExtendableSavedState.CREATOR;
        ClassLoader loader = getClass().getClassLoader();
        ExtendableSavedState emptyBack = creator.createFromParcel(parcel, loader);
        ExtendableSavedState oneBack = creator.createFromParcel(parcel, loader);
        int marker = parcel.readInt();
        parcel.recycle();

        assertTrue(emptyBack.states.isEmpty());
        assertEquals(1, oneBack.states.size());
        assertEquals("1", oneBack.states.get("k").getString("v"));
        assertEquals(42, marker);
    }
}
