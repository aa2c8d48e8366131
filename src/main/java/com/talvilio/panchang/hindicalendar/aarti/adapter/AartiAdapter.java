/*
 * Binds aarti rows to cards, showing each title after decrypting it, and opens AartiDescActivity
 * with a row's stored description when its title is tapped. Decryption runs through decrypt, which
 * keeps its work in instance fields rather than locals. onBindViewHolder and decryptStored
 * therefore read the outcome from displayText right after each call, and calls must not overlap.
 * The description is passed on undecrypted; only the title is decrypted here.
 */
package com.talvilio.panchang.hindicalendar.aarti.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.aarti.AartiDescActivity;
import com.talvilio.panchang.hindicalendar.model.AartiModel;
import com.norvara.calender.R;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AartiAdapter extends RecyclerView.Adapter<AartiAdapter.AartiViewHolder> {
    /**
     * The key the stored titles and descriptions are read with.
     */
    private static final String KEY = "qCM0jD7EOgb3uvXhGPWv/w==";
    /**
     * The caller's list, held by reference; getItemCount and every bind position index into it.
     */
    private ArrayList<AartiModel> aartiList;
    private Context context;
    /**
     * These five fields hold the results of the latest decrypt call; they persist between calls
     * and are overwritten by the next one.
     */
    private Cipher cipher;
    private String encryptedText;
    private String decryptedText;
    private String displayText;
    private byte[] decryptedBytes;

    public AartiAdapter(ArrayList<AartiModel> aartis, Context context) {
        this.aartiList = aartis;
        this.context = context;
    }

    /**
     * Starts AartiDescActivity with the position, the stored description under "des" and the row's
     * stored title under "AARTINAME"; neither text is decrypted here.
     */
    private void openDescription(int position, String desc, View view) {
        Intent intent = new Intent(context, AartiDescActivity.class);
        intent.putExtra("POSITION", position);
        intent.putExtra("des", desc);
        intent.putExtra("AARTINAME", aartiList.get(position).getArti());
        context.startActivity(intent);

    }

    /**
     * Base64-decodes the key and the text with Base64.DEFAULT, then AES-decrypts. The results go
     * into fields, so each call overwrites the previous displayText.
     */
    public void decrypt(String key, String encryptedText) throws NoSuchAlgorithmException, NoSuchPaddingException {
        byte[] encodedKey = Base64.decode(key, Base64.DEFAULT);
        SecretKeySpec originalKey = new SecretKeySpec(encodedKey, 0, encodedKey.length, "AES");
        // A fresh Cipher is built on each call; the bare algorithm name leaves mode and padding to
        // the provider's default.
        cipher = Cipher.getInstance("AES");
        try {
            cipher.init(Cipher.DECRYPT_MODE, originalKey, cipher.getParameters());
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        this.encryptedText = encryptedText;
        byte[] toDecryptBytes = Base64.decode(encryptedText, Base64.DEFAULT);

        try {
            decryptedBytes = cipher.doFinal(toDecryptBytes);
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        // new String turns the bytes into text with the platform default charset.
        decryptedText = new String(decryptedBytes);
        displayText = decryptedText;
    }

    /**
     * Runs decrypt with the row key on one stored text, a title or a description, and returns the
     * result. AartiDescActivity reads both of its extras through this.
     */
    public String decryptStored(String storedText) throws NoSuchAlgorithmException, NoSuchPaddingException {
        decrypt(KEY, storedText);
        return displayText;
    }

    public static class AartiViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleText;
        private CardView cardView;


        public AartiViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.arti);
            cardView = itemView.findViewById(R.id.aartiName_cardView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AartiViewHolder holder, int position) {
        // Both texts are read in stored form; only the title is decrypted for display, and the
        // description goes to the click handler as is.
        String arti = aartiList.get(position).getArti();
        String artidesc = aartiList.get(position).getArtidesc();
        try {
            decrypt(KEY, arti);
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // displayText holds the title decrypted just above, since decrypt stores its result there
        // rather than returning it.
        holder.titleText.setText(displayText);
        // The lambda captures position and artidesc from this bind, so rebinding the holder
        // replaces the listener with the current row's values.
        holder.titleText.setOnClickListener(v -> openDescription(position, artidesc, v));
        // The colour is set on every bind, so recycled holders all show the same background.
        holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.yellowLight));
    }

    @NonNull
    @Override
    public AartiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aarti_list_items, parent, false);
        return new AartiViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // One card per list row.
        return aartiList.size();
    }

}
