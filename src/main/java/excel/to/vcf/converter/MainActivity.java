package excel.to.vcf.converter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Launcher screen: offers the four guide topics and counts visits for the rating prompt.
 */
public class MainActivity extends Activity {
    SharedPreferences pref;
    int rate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Counts visits up to 2, the stored value at which Description shows the rating prompt.
        // The prompt's own choices store 3 (never again) or 0 (count again).
        pref = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = pref.getInt("key", 0);
        if (rate < 2)
            pref.edit().putInt("key", rate + 1).commit();

        openGuide(findViewById(R.id.phonebook), 1);
        openGuide(findViewById(R.id.separate), 2);
        openGuide(findViewById(R.id.whatsapp), 3);
        openGuide(findViewById(R.id.linkedin), 4);
    }

    void openGuide(Button button, final int key) {
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Description.class);
                intent.putExtra("key", key);
                startActivity(intent);
            }
        });
    }
}
