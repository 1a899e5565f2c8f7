/*
 * Screen with a single button that starts an ACTION_SENDTO intent on a mailto address, so a mail
 * app opens a message to support.
 */
package excel.to.vcf.converter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Lets the user write to the support team, as the rating prompt's feedback choice.
 */
public class Contact extends Activity {
    Button emailSupport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        emailSupport = findViewById(R.id.email_support);
        emailSupport.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto URI is answered only by mail-capable apps; if none
                // is installed, startActivity throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@northwind.example")));
            }
        });
    }
}
