/*
 * Inflates the category grid and looks up ten category cards by resource id. Each card gets its
 * own click listener, which receives this fragment. The Horror and Sport listeners, for example,
 * use that reference at click time to build an intent from getContext() and start a category
 * activity through getActivity().
 */
package app.pexels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.torbemex.statussaver.R;

public class CategoryFragment extends androidx.fragment.app.Fragment {
    /**
     * The card fields stay null until onCreateView runs, and they are assigned again each time the
     * view is inflated.
     */
    public CardView animalsCard;
    public CardView birdsCard;
    public CardView carCard;
    public CardView drawingCard;
    public CardView entertainmentCard;
    public CardView funnyCard;
    public CardView horrorCard;
    public CardView natureCard;
    public CardView spiritualCard;
    public CardView sportCard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // findViewById returns null when the layout has no view with that id, and the matching
        // setOnClickListener call below would then throw NullPointerException.
        this.animalsCard = view.findViewById(R.id.animals);
        this.carCard = view.findViewById(R.id.car);
        this.drawingCard = view.findViewById(R.id.drawing);
        this.entertainmentCard = view.findViewById(R.id.entertainment);
        this.funnyCard = view.findViewById(R.id.funny);
        this.natureCard = view.findViewById(R.id.nature);
        this.spiritualCard = view.findViewById(R.id.spriteual);
        this.sportCard = view.findViewById(R.id.sport);
        this.horrorCard = view.findViewById(R.id.horror);
        this.birdsCard = view.findViewById(R.id.birds);
        // Each listener holds this fragment instead of a context, so it reads the context and
        // activity at click time, while the fragment is attached.
        this.animalsCard.setOnClickListener(new AnimalsClickListener(this));
        this.carCard.setOnClickListener(new CarClickListener(this));
        this.drawingCard.setOnClickListener(new DrawingClickListener(this));
        this.entertainmentCard.setOnClickListener(new EntertainmentClickListener(this));
        this.funnyCard.setOnClickListener(new FunnyOpenClickListener(this));
        this.natureCard.setOnClickListener(new NatureOpenClickListener(this));
        this.spiritualCard.setOnClickListener(new SpiritualOpenClickListener(this));
        this.sportCard.setOnClickListener(new SportButtonListener(this));
        this.horrorCard.setOnClickListener(new HorrorButtonListener(this));
        this.birdsCard.setOnClickListener(new BirdsClickListener(this));
        return view;
    }
}
