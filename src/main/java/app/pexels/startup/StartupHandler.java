package app.pexels.startup;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torbemex.statussaver.MainActivity;

/**
 * Created last in MainActivity.onCreate. It becomes the activity's permission listener first, then
 * asks for the storage access that downloads and statuses need when it is not granted.
 */
public class StartupHandler implements ActivityCompat.OnRequestPermissionsResultCallback {

    public static final int STORAGE_REQUEST = 1;

    public final MainActivity activity;

    public StartupHandler(MainActivity activity) {
        this.activity = activity;
        activity.setPermissionListener(this);
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty answer means the request was cancelled, which counts as a refusal.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (!granted) {
            Toast.makeText(activity, "Downloads and statuses need storage access", Toast.LENGTH_SHORT).show();
        }
    }
}
