/*
 * Builds the settings screen once and keeps it. setRetainInstance and the cached settingsView make
 * later onCreateView calls return the same view without binding it again. On first creation it
 * registers itself as MainActivity's back listener. It reads the vibrate, sound and ad-blocker
 * switch states from private preferences, each defaulting to true, and gives each switch a
 * listener that holds those preferences. onBackAction, the BackListener method, restores the
 * search controller's window and removes this fragment.
 */
package app.pexels;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.torbemex.statussaver.MainActivity;
import com.torbemex.statussaver.R;

public class SettingsFragment extends BaseFragment implements MainActivity.BackListener, View.OnClickListener {
    public View settingsView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.setRetainInstance(true);
        // Binding runs only on the first call. Later calls skip the preference reads, so the
        // switches keep whatever state the retained view already shows.
        if (this.settingsView == null) {
            this.settingsView = inflater.inflate(R.layout.settings, container, false);
            this.getMainActivity().setBackListener(this);
            // All three switches read and write this "settings" file.
            SharedPreferences preferences = this.getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
            this.settingsView.findViewById(R.id.btn_settings_back).setOnClickListener(this);
            Switch vibrateSwitch = this.settingsView.findViewById(R.id.vibrateSwitch);
            // The preference keys come from string resources. A key that was never written reads
            // as true, so every switch starts on.
            vibrateSwitch.setChecked(preferences.getBoolean(this.getString(R.string.vibrateON), true));
            // The listener receives the same preferences object so it can write the new state
            // under the key read above.
            vibrateSwitch.setOnCheckedChangeListener(new VibrateSwitchListener(this, preferences));
            Switch soundSwitch = this.settingsView.findViewById(R.id.soundSwitch);
            soundSwitch.setChecked(preferences.getBoolean(this.getString(R.string.soundON), true));
            soundSwitch.setOnCheckedChangeListener(new SoundSwitchListener(this, preferences));
            Switch adBlockerSwitch = this.settingsView.findViewById(R.id.adBlockerSwitch);
            adBlockerSwitch.setChecked(preferences.getBoolean(this.getString(R.string.adBlockON), true));
            adBlockerSwitch.setOnCheckedChangeListener(new AdBlockSwitchListener(this, preferences));
            // The privacy link and the back button share this fragment's onClick, which tells them
            // apart by view id.
            this.settingsView.findViewById(R.id.privacyPolicy).setOnClickListener(this);
        }

        return this.settingsView;
    }

    @Override
    public void onBackAction() {
        // Calls showCurrentWindow() on the search controller, then commits a transaction that removes
        // this fragment.
        this.getMainActivity().getSearchController().showCurrentWindow();
        androidx.fragment.app.FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        transaction.remove(this);
        // commit() is asynchronous: the fragment is removed when the manager next runs its pending
        // transactions, not before this method returns.
        transaction.commit();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The back button calls getActivity().onBackPressed(); the privacy link opens its string resource
        // with ACTION_VIEW; other ids do nothing.
        if (id != R.id.btn_settings_back) {
            if (id == R.id.privacyPolicy) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.getString(R.string.privacy_policy_link)));
                this.startActivity(intent);
            }
        } else {
            this.getActivity().onBackPressed();
        }

    }
}
