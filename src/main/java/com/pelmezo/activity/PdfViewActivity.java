/*
 * Shows the PDF at Manager.SavedPDFPath and offers sharing, printing and a copy to storage. Each
 * action button sets clickType and calls performClickAction, which maps 1 and 2 to a targeted
 * share, 3 to printing and 4 to a plain chooser. Back, from the toolbar or the system, reopens the
 * document database selection screen with the back stack cleared.
 */
package com.pelmezo.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.pelmezo.R;
import com.pelmezo.adapter.PdfDocumentAdapter;
import com.pelmezo.databinding.ActivityPdfViewBinding;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.Manager;
import com.pelmezo.utils.PreferenceHelper;

import java.io.File;

public class PdfViewActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityPdfViewBinding binding;
    PreferenceHelper preferenceHelper;
    int clickType = 0;
    /**
     * Set only in the copy callback. After that, further save presses show a notice instead of
     * copying again, for as long as this activity instance lives.
     */
    boolean isSavedGallery = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_view);

        preferenceHelper = new PreferenceHelper(this);

        onClickListener();
        // Loads from the shared path, so the file that Manager.SavedPDFPath names when this screen
        // opens is the one shown.
        binding.idPDFView.fromFile(new File(Manager.SavedPDFPath)).load();


        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                AndyUtils.openActivityAndClearPreviousStack(PdfViewActivity.this, SelectDocITDataBaseActivity.class);
            }
        });
    }

    public void onClickListener() {

        binding.mToolbar.mIvLogOut.setOnClickListener(this);
        binding.mToolbar.mLLBack.setOnClickListener(this);
        binding.mLLWhatsapp.setOnClickListener(this);
        binding.mLLEmail.setOnClickListener(this);
        binding.mLLPrint.setOnClickListener(this);
        binding.mLLMore.setOnClickListener(this);
        binding.mLLSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.mLLBack) {

            // Goes through the dispatcher so the callback registered in onCreate handles toolbar
            // back the same way as system back.
            getOnBackPressedDispatcher().onBackPressed();
        } else if (id == R.id.mLLSave) {

            if (isSavedGallery) {
                Toast.makeText(this, "Alredy saved.", Toast.LENGTH_SHORT).show();
            } else {
                // The saved flag and the success toast depend on copyFile running this callback.
                AndyUtils.copyFile(this, Manager.SavedPDFPath, new Runnable() {
                    @Override
                    public void run() {

                        isSavedGallery = true;
                        Toast.makeText(PdfViewActivity.this, "PDF Saved Successfully.", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        } else if (id == R.id.mIvLogOut) {

            AndyUtils.showAlertDialogLogOutForPriceChecking(this, preferenceHelper, getResources().getString(R.string.logout_price_checking));
        } else if (id == R.id.mLLWhatsapp) {

            clickType = 1;
            performClickAction();
        } else if (id == R.id.mLLEmail) {

            clickType = 2;
            performClickAction();
        } else if (id == R.id.mLLPrint) {

            clickType = 3;
            performClickAction();
        } else if (id == R.id.mLLMore) {

            clickType = 4;
            performClickAction();
        }
    }

    private void performClickAction() {

        if (clickType == 1) {

            shareFile(getString(R.string.whatsapp));
        } else if (clickType == 2) {

            shareFile(getString(R.string.email));
        } else if (clickType == 3) {

            printDocument(PdfViewActivity.this, Manager.SavedPDFPath);
        } else if (clickType == 4) {

            // An empty type matches neither special case in shareFile, so it gets the chooser with
            // no package restriction.
            shareFile("");
        }
    }

    /**
     * Print document.
     */
    public static void printDocument(Activity activity, String filePath) {

        // A null or empty path, or a missing or zero-length file, prints nothing. Exceptions from
        // the print call are only logged.
        PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        try {
            if (!AndyUtils.isCheckStringNullOrEmpty(filePath)) {

                File pdfFile = new File(filePath);
                if (pdfFile.length() > 0) {

                    PdfDocumentAdapter printAdapter = new PdfDocumentAdapter(activity, filePath);
                    printManager.print("Document", printAdapter, new PrintAttributes.Builder().build());
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Shares the saved PDF through the FileProvider authority made of the package name plus
     * .provider, with read permission granted to the receiver. The whatsapp type pins one app
     * package. The email type starts the send intent directly, and any other type goes through a
     * chooser. If no app can handle it, only the whatsapp and email types show a toast.
     */
    public void shareFile(String type) {

        AndyUtils.removeSimpleProgressDialog();
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri pdfUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(Manager.SavedPDFPath));
        intent.putExtra(Intent.EXTRA_STREAM, pdfUri);
        // A wildcard MIME type lets any send target offer itself.
        intent.setType("*/*");
        if (type.equals(getString(R.string.whatsapp)))
            intent.setPackage("com.whatsapp");
        try {
            if (type.equals(getString(R.string.email))) {
                intent.putExtra(Intent.EXTRA_EMAIL, "");
                intent.putExtra(Intent.EXTRA_SUBJECT, "WB Store Manager");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            } else
                startActivity(Intent.createChooser(intent, "Share file"));
        } catch (ActivityNotFoundException ex) {
            if (type.equals(getString(R.string.whatsapp)))
                AndyUtils.showToast("Whatsapp have not been installed.", this);
            if (type.equals(getString(R.string.email)))
                AndyUtils.showToast("Email have not been installed.", this);
        }
    }
}
