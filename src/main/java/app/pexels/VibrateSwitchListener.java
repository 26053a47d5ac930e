package app.pexels;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.torbemex.statussaver.R;

public class VibrateSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsFragment owner;
    public final SharedPreferences preferences;

    public VibrateSwitchListener(SettingsFragment owner, SharedPreferences preferences) {
        this.owner = owner;
        this.preferences = preferences;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // commit() writes synchronously before returning. The key is the text of
        // R.string.vibrateON, resolved through owner.getString.
        preferences.edit().putBoolean(owner.getString(R.string.vibrateON), isChecked).commit();
    }
}
