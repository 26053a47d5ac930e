package app.pexels;

import com.torbemex.statussaver.MainActivity;

/**
 * Fragment base that exposes its host as MainActivity.
 */
public class BaseFragment extends androidx.fragment.app.Fragment
{
	public MainActivity getMainActivity()
	{
		// A host of any other type throws ClassCastException; null passes the cast.
		return (MainActivity) getActivity();
	}

	/**
	 * Closes a screen shown over the home, as SettingsFragment's back action does: showCurrentWindow()
	 * on the search controller, then this fragment is removed.
	 */
	public void closeOverHome()
	{
		this.getMainActivity().getSearchController().showCurrentWindow();
		this.getFragmentManager().beginTransaction().remove(this).commit();
	}
}
