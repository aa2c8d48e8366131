package com.talvilio.panchang.hindicalendar.tasks;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * This is a background task to decrypt the asset AES encrypted files to bitmap
 */
public class MonthsLoadTask extends AsyncTask<String, Integer, List<Bitmap>> {
    private WeakReference<Context> context;
    private BitmapsLoadListener listener;

    public MonthsLoadTask(Context context, BitmapsLoadListener listener) {
        this.context = new WeakReference<>(context);
        this.listener = listener;
    }

    /**
     * This method decrypts the AES encrypted stream and converts it to bitmap using {@link BitmapFactory}
     *
     * @param conversionKey AES key
     * @param initVector    initialization vector
     * @param encrypted     encrypted input stream, closed by this method
     * @return Bitmap data of encrypted stream
     * @throws InvalidAlgorithmParameterException This is a general exception put in signature if some problem occurs during decryption
     * @throws InvalidKeyException                This is a general exception put in signature if some problem occurs during decryption
     * @throws NoSuchAlgorithmException           This is a general exception put in signature if some problem occurs during decryption
     * @throws NoSuchPaddingException             This is a general exception put in signature if some problem occurs during decryption
     */
    public static Bitmap decryptBitmap(String conversionKey, String initVector, InputStream encrypted) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Bitmap bitmap = null;
        CipherInputStream encryptedReader = null;
        Cipher cipher;

        try {
            cipher = null;
            // Key and IV are the UTF-8 bytes of the strings, so their length counts bytes, not
            // characters. AES needs a 16, 24 or 32 byte key and CBC needs a 16 byte IV, which 16
            // ASCII characters give. A wrong length throws from init, and that exception reaches
            // the caller after the finally block has run.
            IvParameterSpec iv = new IvParameterSpec(initVector.getBytes("UTF-8"));
            SecretKeySpec skeySpec = new SecretKeySpec(conversionKey.getBytes("UTF-8"), "AES");
            cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            encryptedReader = new CipherInputStream(encrypted, cipher);
            // decodeStream returns null when the decrypted bytes are not an image, so the caller
            // can get null without any exception.
            bitmap = BitmapFactory.decodeStream(encryptedReader);
        } catch (IOException exception) {
            exception.printStackTrace();
        } finally {
            // encrypted is closed here even when the cipher stream was never created, so the caller
            // must not reuse it.
            try {
                if (encryptedReader != null) {
                    encryptedReader.close();
                }
                encrypted.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }

        return bitmap;
    }

    @Override
    protected List<Bitmap> doInBackground(String... params) {
        // The parameters are expected in this order: asset folder, key, IV.
        String assetsFilePath = params[0];
        String conversionKey = params[1];
        String initVector = params[2];
        AssetManager assetManager = context.get().getAssets();

        List<Bitmap> bitmaps = new ArrayList<>();
        InputStream aesIs = null;
        String[] files = null;
        try {
            files = assetManager.list(assetsFilePath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Bitmaps follow the order returned by AssetManager.list. A file whose cipher setup throws
        // adds nothing, so the list can be shorter than the folder.
        for (String filename : files) {
            try {
                aesIs = assetManager.open(assetsFilePath + "/" + filename);
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                bitmaps.add(decryptBitmap(conversionKey, initVector, aesIs));
            } catch (InvalidAlgorithmParameterException | InvalidKeyException | NoSuchPaddingException | NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

        }
        return bitmaps;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(List<Bitmap> bitmaps) {
        super.onPostExecute(bitmaps);
        // This is called on the main thread with the full list.
        listener.onBitmapsLoaded(bitmaps);
    }

    /**
     * Listeners interface which is called when the bitmaps are decoded
     */
    public interface BitmapsLoadListener {
        void onBitmapsLoaded(List<Bitmap> bitmaps);
    }
}
