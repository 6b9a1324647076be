/*
 * page indexes into pages. onCreate either skips ahead when the stored completed flag is set or
 * shows the current page. Each press of the next button calls next, which either moves forward or,
 * on the last page, saves the flag and opens mainActivityClass.
 */
package onboarding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meldenex.webp.converter.R;

import java.util.List;

/**
 * Shows the pages one by one, then opens the main activity and finishes. Once the onboarding is
 * completed, later starts go straight to the main activity. The subclass fills in pages and
 * mainActivityClass in its constructor.
 */
public abstract class OnboardingActivity extends AppCompatActivity {
    public List pages;
    public Class mainActivityClass;
    /**
     * Starts at 0 and is not saved, so a recreated activity starts again at the first page.
     */
    public int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before setContentView, so a returning user never sees the onboarding layout.
        if (preferences().getBoolean("completed", false)) {
            openMain();
            return;
        }
        setContentView(R.layout.activity_onboarding);
        findViewById(R.id.next_button).setOnClickListener(v -> next());
        showPage();
    }

    public void next() {
        // With three pages, pages 0 and 1 move forward; on page 2 the flag is written and the main
        // activity opens.
        if (page < pages.size() - 1) {
            page++;
            showPage();
        } else {
            // apply updates the in-memory value at once and writes to disk in the background, so a
            // quick restart already sees the flag.
            preferences().edit().putBoolean("completed", true).apply();
            openMain();
        }
    }

    private void showPage() {
        // The button shows next on every page except the last, where it shows get_started.
        OnboardingPage shown = (OnboardingPage) pages.get(page);
        ((ImageView) findViewById(R.id.onboarding_icon)).setImageResource(shown.iconRes);
        ((TextView) findViewById(R.id.onboarding_title)).setText(shown.titleRes);
        ((TextView) findViewById(R.id.onboarding_description)).setText(shown.descriptionRes);
        ((Button) findViewById(R.id.next_button)).setText(page < pages.size() - 1 ? R.string.next : R.string.get_started);
    }

    private SharedPreferences preferences() {
        return getSharedPreferences("onboarding", MODE_PRIVATE);
    }

    private void openMain() {
        startActivity(new Intent(this, mainActivityClass));
        // finish takes onboarding off the back stack, so Back from the main activity does not
        // return here.
        finish();
    }
}
