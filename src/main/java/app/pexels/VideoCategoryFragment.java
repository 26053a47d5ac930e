/*
 * Builds the screen of video categories: onCreateView inflates the category layout, finds the ten
 * category cards by id and gives each card its own click listener, built with this fragment. The
 * card fields stay null until onCreateView has run, and they are set again each time the view is
 * recreated.
 */
package app.pexels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.torbemex.statussaver.R;

public class VideoCategoryFragment extends androidx.fragment.app.Fragment {

    /**
     * The public card fields are written only in onCreateView and point at the tiles of the most
     * recently inflated view.
     */
    public CardView funnyCard;
    public CardView spiritualCard;
    public CardView natureCard;
    public CardView  animalsCard;
    public CardView sportCard;
    public CardView entertainmentCard;
    public CardView horrorCard;
    public CardView drawingCard;
    public CardView carCard;
    public CardView birdsCard;

    /**
     * Inflating with attachToRoot false leaves the attaching to the fragment framework, which adds
     * the returned view itself; passing true would attach it twice and fail.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //inflater instantiates a layout XML file into its corresponding layout objects
        View fragmentView = inflater.inflate(R.layout.fragment_category, container, false);
        //FindView
        animalsCard = fragmentView.findViewById(R.id.animals);
        carCard = fragmentView.findViewById(R.id.car);
        drawingCard = fragmentView.findViewById(R.id.drawing);
        entertainmentCard = fragmentView.findViewById(R.id.entertainment);
        funnyCard = fragmentView.findViewById(R.id.funny);
        natureCard = fragmentView.findViewById(R.id.nature);
        // The spiritual card's id is spriteual in the layout, and the lookup has to use that
        // spelling or the field stays null.
        spiritualCard = fragmentView.findViewById(R.id.spriteual);
        sportCard = fragmentView.findViewById(R.id.sport);
        horrorCard = fragmentView.findViewById(R.id.horror);
        birdsCard = fragmentView.findViewById(R.id.birds);




        //set Listener
        animalsCard.setOnClickListener(new AnimalsVideoOpenClickListener(this));
        // Every lookup above must find its card, because findViewById returns null for an unknown
        // id and setting a listener on null throws NullPointerException.
        carCard.setOnClickListener(new VehicalVideoOpenClickListener(this));
        drawingCard.setOnClickListener(new DrawingVideoOpenClickListener(this));
        entertainmentCard.setOnClickListener(new EntertainmentVideoOpenClickListener(this));
        funnyCard.setOnClickListener(new FunnyVideoOpenClickListener(this));
        natureCard.setOnClickListener(new NatureVideoOpenClickListener(this));
        spiritualCard.setOnClickListener(new SpiritualVideoOpenClickListener(this));
        sportCard.setOnClickListener(new SportVideoOpenClickListener(this));
        horrorCard.setOnClickListener(new HorrorVideoOpenClickListener(this));
        birdsCard.setOnClickListener(new BirdsVideoOpenClickListener(this));



        return fragmentView;
    }
}
