/*
 * Screen whose one button hands the order-page web address to whichever app handles ACTION_VIEW,
 * normally a browser.
 */
package excel.to.vcf.converter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Tells how ordering works and opens the online order form.
 */
public class Order extends Activity {
    Button orderOnline;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);

        orderOnline = findViewById(R.id.order_online);
        orderOnline.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // DescriptionTest expects this exact page as SITE plus a path, so a change here
                // must be made there too.
                Uri orderpage = Uri.parse("http://www.northwind.example/northwind/purchase-online.html");
                startActivity(new Intent(Intent.ACTION_VIEW, orderpage));
            }
        });
    }
}
