/*
 * Shows one special form as an image, a title and a body text, with a menu to copy or share that
 * text. A caller builds it through newInstance, which packs a position, an image resource and a
 * name into the arguments. onCreateView unpacks them and loads the string array, and onViewCreated
 * then fills the views, so those fields must be set before it runs. The same position indexes the
 * string array for the shown text and for every menu action.
 */
package com.talvilio.panchang.hindicalendar.specialform.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.talvilio.panchang.hindicalendar.binding.FragmentSpecialFormDetailsBinding;
import com.talvilio.panchang.hindicalendar.util.ShareHelper;
import com.norvara.calender.R;

public class SpecialFormDetailFragment extends Fragment {

    private FragmentSpecialFormDetailsBinding binding;

    /**
     * Index into items; if no arguments were given it stays 0 and the array's first entry is used.
     */
    private int position;
    private int imageId;
    private String itemName;
    private String[] items;


    /**
     * These bundle keys are the ones onCreateView reads back; renaming a key on one side only
     * leaves position and imageId at 0 and itemName null.
     */
    public static SpecialFormDetailFragment newInstance(int pos, int thumbnail, String itemName) {
        Bundle args = new Bundle();
        args.putInt("position", pos);
        args.putInt("imageId", thumbnail);
        args.putString("itemName", itemName);

        SpecialFormDetailFragment fragment = new SpecialFormDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is not invoked, so the copy and share actions
        // never appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_share_item_list,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSpecialFormDetailsBinding.inflate(getLayoutInflater(),container,false);
        // Loaded on each view creation; position must fall inside this array's bounds, or the
        // lookups here and in the menu throw ArrayIndexOutOfBoundsException.
        items = requireActivity().getResources().getStringArray(R.array.specialform_list);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            imageId = getArguments().getInt("imageId");
            itemName = getArguments().getString("itemName");
        }
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_copy:
                // copy the article text.
                ShareHelper.copyPlainText(requireActivity(), itemName, items[position]);
                // Only the copy branch confirms with a toast; the share branches show none.
                Toast.makeText(requireActivity(), R.string.text_copied, Toast.LENGTH_SHORT).show();
                return true;
            case R.id.menu_item_share:
                // share the article.
                ShareHelper.shareMessage(requireActivity(),itemName,items[position]);
                return true;
            case R.id.menu_item_whatsApp:
                // Share article on WhatsApp
                ShareHelper.shareMessageToWhatsApp(requireActivity(), itemName, items[position]);
                return true;

            // Items not handled here go to the default handling, and its result is returned.
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so imageId, itemName and items are already set when these views
        // are filled.
        binding.specialFormImageView.setImageResource(imageId);
        binding.specialFormTextView.setText(itemName);
        binding.specialFormDetailsTextView.setText(items[position]);
        super.onViewCreated(view, savedInstanceState);
    }
}
