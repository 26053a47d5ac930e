package app.pexels;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import com.torbemex.statussaver.Animals;

/**
 * Dialog button handler that replaces the Animals list with photo search results for the typed
 * text.
 */
public class AnimalsSearchDialogListener implements DialogInterface.OnClickListener {

        public final Animals animals;
        public final EditText queryField;
        public AnimalsSearchDialogListener(Animals animals, EditText queryField) {

            this.animals = animals;
            this.queryField = queryField;
        }
        @Override
        public void onClick(DialogInterface dialog, int which) {

            String query = queryField.getText().toString();

            // Photo search on the v1 endpoint from its first page; Uri.encode keeps spaces and
            // '&' inside the query value.
            animals.url="https://api.pexels.com/v1/search/?page=1&per_page=80&query="+Uri.encode(query);

            animals.items.clear();

            // Unlike the other search handlers, Animals reloads through loadItems.
            animals.loadItems();
        }
    }
