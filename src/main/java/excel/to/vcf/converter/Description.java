/*
 * Shows one of four step-by-step guides for turning spreadsheet contacts into vCard files, chosen
 * by an integer "key" extra in the launching intent, by filling the shared logo, title, five texts
 * and five images. On creation it also reads a rating state from the "MyPref" preferences and,
 * when that state is 2, opens a rating dialog whose buttons write a new state back under the same
 * "key" name. Three banners load from one request, and each banner's listener decides whether it
 * becomes visible. Paired buttons such as buy and buy1 run identical actions: open the order
 * screen, share or mail promotional text, or view the website.
 */
package excel.to.vcf.converter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Description extends Activity {
    AdView mAdView;
    AdView mAdView2;
    AdView mAdView3;
    Button buy;
    TextView text4;
    ImageView image5;
    Button expert;
    TextView tvtitle;
    /**
     * Store-listing address that the "awesome" rating button opens with ACTION_VIEW.
     */
    String applink = "https://play.google.com/store/apps/details?id=excel.to.vcf.converter";
    /**
     * Kept in a field so the button listeners inside showRateDialog can dismiss the dialog after
     * they store a choice.
     */
    AlertDialog dialog;
    SharedPreferences pref;
    /**
     * Rating state mirrored from preferences; it is read on create, and the dialog buttons set it
     * to 0 or 3 before saving it.
     */
    int rate;
    /**
     * Picks the guide the switch fills in; only 1 to 4 carry content.
     */
    int key;
    Button buy1;
    Button expert1;
    Button sendmail1;
    Button visitwebsite1;
    Button visitwebsite;
    TextView text1, text2, text3,text5;
    Button sendmail;
    FrameLayout frameLayout;
    ImageView image1,image2,image3,image4;
    ImageView logo;
    LinearLayout goBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);

        // Preferences and intent extras both use the name "key" but are separate stores: here it
        // holds the rating state, while the extra holds the guide number.
        pref = getSharedPreferences("MyPref", MODE_PRIVATE);


        rate = pref.getInt("key", 0);
        // getExtras returns null when the intent carries no extras, which the assignment to key
        // guards against.
        Bundle bundle = getIntent().getExtras();
        // A missing "key" extra, or no extras at all, reads as 0, which falls to the default case
        // and leaves the layout's own content in place.
        key = bundle == null ? 0 : bundle.getInt("key");
        // A stored rate of 2 means the rating prompt is due
        if(rate==2)
            showRateDialog();


        // These lookups must follow setContentView, because before that the activity has no views
        // to search.
        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        text3 = findViewById(R.id.text3);
        text4 = findViewById(R.id.text4);
        text5 = findViewById(R.id.text5);






        // Container handed to AdMethod.ShowAds further down.
        frameLayout = findViewById(R.id.fl_adplaceholder);

        logo = findViewById(R.id.logo);
        image1 = findViewById(R.id.image1);
        image2 = findViewById(R.id.image2);
        image3 = findViewById(R.id.image3);
        image4 = findViewById(R.id.image4);
        image5 = findViewById(R.id.image5);

        goBack = findViewById(R.id.go_back);

        mAdView = findViewById(R.id.adView1);
        mAdView2 = findViewById(R.id.adView2);
        mAdView3 = findViewById(R.id.adView3);

        // Every banner starts hidden, so no empty slot shows while loading; only the listeners
        // below can change that.
        mAdView.setVisibility(View.GONE);
        mAdView2.setVisibility(View.GONE);
        mAdView3.setVisibility(View.GONE);

        // One request object is reused for all three banners.
        final AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        mAdView2.loadAd(adRequest);
        mAdView3.loadAd(adRequest);


        // When an ad arrives, the first and third banners are set GONE again and only the second
        // is made visible; if all three load, only adView2 shows.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.GONE);
            }
        });
        mAdView2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView2.setVisibility(View.VISIBLE);
            }
        });
        mAdView3.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView3.setVisibility(View.GONE);
            }
        });

        AdMethod.ShowAds(Description.this,frameLayout);

        buy = findViewById(R.id.buy);
        buy1 = findViewById(R.id.buy1);
        visitwebsite = findViewById(R.id.visitebsite);
        visitwebsite1 = findViewById(R.id.visitebsite1);
        expert = findViewById(R.id.contact);
        expert1 = findViewById(R.id.contact1);
        sendmail = findViewById(R.id.sendmail);
        sendmail1 = findViewById(R.id.sendmail1);
        tvtitle = findViewById(R.id.tvtitle);
        // Closing the activity returns to whichever screen started it.
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each case sets the logo, the title and the step texts with screenshots. Cases 1 and 2
        // have four steps, so they hide image4, text5 and image5 and end on text4 with no
        // screenshot. Cases 3 and 4 fill all five pairs.
        switch (key) {
            case 1: {

                logo.setImageResource(R.drawable.excel_phonebook_logo);
                tvtitle.setText("Import Excel file contacts in Mobile Phonebook");


                text1.setText("Browse your excel file containing contact Details in Northwind Excel to VCF Converter Software:");
                image1.setImageResource(R.drawable.excel_phonebook_scr_1);

                text2.setText("Select the contact attributes that you want to save in your Business card, from drop down menu:");
                image2.setImageResource(R.drawable.excel_phonebook_scr_2);

                text3.setText("Choose the option “save all contacts in a single VCF File” and convert your all Excel contacts in one vCard file:");
                image3.setImageResource(R.drawable.excel_phonebook_scr_3);

                text4.setText("Now, transfer your converted VCF file in Mobile Device using Data cable, OTG Pen Drive and other media.");
                // GONE removes the view from the layout entirely, so no blank gap is left under
                // the last step.
                image4.setVisibility(View.GONE);

                text5.setVisibility(View.GONE);
                image5.setVisibility(View.GONE);

                break;
            }

            case 2: {

                logo.setImageResource(R.drawable.saperate_bussiness_card_logo);
                tvtitle.setText("Create separate business card for each contact of Excel file");
                text1.setText("Browse your excel file containing contact Details in Northwind Excel to VCF Converter Software:");
                image1.setImageResource(R.drawable.seprate_excel_for_each_contact_scr_1);

                text2.setText("Select the contact attributes that you want to save in your Business card, from drop down menu:");
                image2.setImageResource(R.drawable.seprate_excel_for_each_contact_scr_2);

                text3.setText("Choose the option “Create single vCard for each contact” and Convert your each Excel contacts in separate vCard files:");
                image3.setImageResource(R.drawable.seprate_excel_for_each_contact_scr_3);


                text4.setText("Now, transfer your converted VCF file in Mobile Device using Data cable, OTG Pen Drive and other media.");
                image4.setVisibility(View.GONE);

                text5.setVisibility(View.GONE);
                image5.setVisibility(View.GONE);


                break;
            }

            // This guide opens with an introduction step ahead of the same browse, select and
            // convert steps, so it uses all five slots and ends with the refresh step in the
            // target app.
            case 3:
            {

                logo.setImageResource(R.drawable.excel_whatsapp_icon);
                tvtitle.setText("Import Excel file contacts into WhatsApp");
                text1.setText("If you have excel file of contacts and phone numbers and you want to import those contacts into your WhatsApp, Here are the steps:");
                image1.setImageResource(R.drawable.whatsapp_scr_01);

                text2.setText("Browse the contact excel file in Northwind Excel to VCF Converter Software:");
                image2.setImageResource(R.drawable.whatsapp_scr_02);

                text3.setText("Select the contact attributes that you want to save in your Business card, from drop down menu:");
                image3.setImageResource(R.drawable.whatsapp_scr_03);

                text4.setText("Choose the option “Create single vCard for each contact” and Convert your each Excel contacts in separate vCard files:");
                image4.setImageResource(R.drawable.whatsapp_scr_04);

                text5.setText("Transfer your converted VCF file in Mobile Device using Data cable, OTG Pen Drive and other media.\n\nNow vCard File are visible in your Mobile Phonebook, Open your WhatsApp and go to contact option and refresh.");
                image5.setImageResource(R.drawable.whatsappscreen_05);

                break;
            }
            // Like case 3, an introduction comes first, and the last text adds the upload steps
            // inside the target site.
            case 4: {


                logo.setImageResource(R.drawable.excel_to_linkdin_logo);
                tvtitle.setText("Import Excel contacts in LinkedIn");

                text1.setText("If you have excel of your business contacts and Friends network whom you want to connect into your professional network in LinkedIn to grow your professional connections and enhance presence on LinkedIn, Here are the steps:");
                image1.setImageResource(R.drawable.linkedin_scr_1);

                text2.setText("Browse your excel file containing contact Details in Northwind Excel to VCF Converter Software:");
                image2.setImageResource(R.drawable.excel_vcard_linkdin_scr_2);

                text3.setText("Select the contact attributes that you want to save in your Business card, from drop down menu:");
                image3.setImageResource(R.drawable.excel_vcard_linkdin_scr_3);

                text4.setText("Choose the option “Create single vCard for each contact” and Convert your each Excel contacts in separate vCard files:");
                image4.setImageResource(R.drawable.excel_vcard_linkdin_scr_4);

                text5.setText("Now, transfer your converted VCF file in Mobile Device using Data cable, OTG Pen Drive and other media\n\nOpen LinkedIn Account, Go into Add connections and invite your contacts. Now click on update contact file option and browse the converted VCF file and upload.\n\nNow you can easily invite your excel contacts into your LinkedIn profile.");
                image5.setImageResource(R.drawable.excel_vcard_linkdin_scr_5);


                break;
            }

            default:
                break;

        }

        // Both contact buttons open a chooser that shares the website address as plain text. The
        // user picks any app that handles ACTION_SEND.
        expert.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");

                String shareBody = "http://www.northwind.example";
                share.putExtra(Intent.EXTRA_SUBJECT, "Share Northwind Conversion Software URL");
                share.putExtra(Intent.EXTRA_TEXT, shareBody);

                startActivity(Intent.createChooser(share, "Share via"));
            }
        });
        expert1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");


                String shareBody = "http://www.northwind.example";
                share.putExtra(Intent.EXTRA_SUBJECT, "Share Northwind Conversion Software URL");
                share.putExtra(Intent.EXTRA_TEXT, shareBody);

                startActivity(Intent.createChooser(share, "Share via"));
            }
        });

        // Both buy buttons start the Order screen with nothing added to the intent.
        buy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent buyintent = new Intent(getApplicationContext(), Order.class);
                startActivity(buyintent);
            }
        });


        buy1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent buyintent = new Intent(getApplicationContext(), Order.class);
                startActivity(buyintent);
            }
        });

        // Both website buttons hand the address to whatever app handles ACTION_VIEW for an http
        // link.
        visitwebsite.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Uri getwebsite = Uri.parse("http://www.northwind.example");
                Intent gotowebsite = new Intent(Intent.ACTION_VIEW, getwebsite);
                startActivity(gotowebsite);

            }
        });

        visitwebsite1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Uri getwebsite = Uri.parse("http://www.northwind.example");
                Intent gotowebsite = new Intent(Intent.ACTION_VIEW, getwebsite);
                startActivity(gotowebsite);
            }
        });

        // Both mail buttons call sendmailtofrnd, so the message text is defined in a single place.
        sendmail.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sendmailtofrnd();
            }
        });

        sendmail1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sendmailtofrnd();
            }
        });


    }

    /**
     * Builds a plain-text ACTION_SEND intent with a fixed subject and a body carrying the ordering
     * details, then wraps it in a chooser titled "send mail". The chooser lets the user send it
     * through a mail app or any other app that accepts text.
     */
    public void sendmailtofrnd() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_EMAIL, "");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Northwind Conversion Software?");
        sharingIntent
                .putExtra(
                        Intent.EXTRA_TEXT,
                        "Northwind Software has variety of Data and file conversion software tools suitable for the requirements of all type of users and Businesses.\n \nYou can order Northwind Conversion Software online from:\n \nhttp://www.northwind.example/northwind/purchase-online.html\n \nYou can choose any transaction currency on order form. Once your transaction is completed, you'll get FULL version download link instantly. You can find all Payment options on order from such as Credit Cards/PayPal/Bank Transfers/FAX etc.\n \nIf you require any further assistance, please feel free to contact support team at: support@northwind.example"
                );
        startActivity(Intent.createChooser(sharingIntent, "send mail"));
    }

    /**
     * The Back key finishes the activity directly. Every key, Back included, is then still passed
     * to the default handling, and that result is returned.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * The dialog is shown first and its content is then replaced with the rateus layout, so the
     * three button lookups below find views from that layout. It is called from onCreate only when
     * the stored state is 2.
     */
    public void showRateDialog() {
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setContentView(R.layout.rateus);
        // A non-cancelable dialog ignores Back and touches outside it. It closes only through one
        // of its three buttons, and each one stores a new state.
        dialog.setCancelable(false);
        dialog.setTitle("");

        Button awesome = dialog.findViewById(R.id.bawesome);
        Button reason = dialog.findViewById(R.id.breason);
        Button later = dialog.findViewById(R.id.blater);
        // Stores 3 and then opens the store listing. For example, state 2 becomes 3, so on the
        // next creation the check for 2 fails and no prompt appears.
        awesome.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View arg0) {
                rate = 3;
                dialog.dismiss();
                // This reopens the same preferences file that onCreate read. commit writes
                // synchronously and returns a success flag, which is not checked here.
                pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();

                editor.putInt("key", rate);
                editor.commit();
                Uri getapplink = Uri.parse(applink);
                Intent gotolink = new Intent(Intent.ACTION_VIEW, getapplink);
                startActivity(gotolink);

            }
        });
        // Stores 0, which also stops the prompt on later creations, because onCreate opens the
        // dialog only for a state of 2.
        later.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View arg0) {
                rate = 0;
                dialog.dismiss();
                pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();

                editor.putInt("key", rate);
                editor.commit();
            }
        });
        // Stores 3 just as "awesome" does, but opens the Contact screen instead of the store
        // listing.
        reason.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View arg0) {
                rate = 3;
                dialog.dismiss();
                pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();

                editor.putInt("key", rate);
                editor.commit();
                // Description.this is used because a bare this would refer to the anonymous
                // listener, not the activity.
                startActivity(new Intent(Description.this, Contact.class));

            }
        });


    }

}
