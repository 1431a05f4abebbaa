/*
 * Stand-in for the AppIntro library (com.github.paolorotolo.appintro): its served build stands on
 * the support library, which cannot share the app's AndroidX resource table. Shows the added
 * slides one at a time above a bar with skip, next (done on the last slide) and a position
 * indicator; the members that the app calls.
 */
package com.github.paolorotolo.appintro;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro extends AppCompatActivity {
    private final List<Fragment> slides = new ArrayList<>();
    private int position = -1;
    private LinearLayout bar;
    private TextView skip;
    private TextView done;
    private ImageView next;
    private TextView indicator;
    private int selectedColor = 0xFFFFFFFF;
    private boolean progressButton = true;
    private final int pagerId = View.generateViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout pager = new FrameLayout(this);
        pager.setId(pagerId);
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        skip = button(R.id.skip, "SKIP", v -> onSkipPressed(current()));
        indicator = new TextView(this);
        indicator.setGravity(Gravity.CENTER);
        next = new ImageView(this);
        next.setPadding(24, 24, 24, 24);
        // Slides advance only through this button; there is no swipe paging as in the library's
        // pager, and no way back to an earlier slide.
        next.setOnClickListener(v -> show(position + 1));
        done = button(R.id.done, "DONE", v -> onDonePressed(current()));
        bar.addView(frame(skip), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(indicator, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(next);
        bar.addView(done);
        root.addView(bar);
        setContentView(root);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        show(0);
    }

    private TextView button(int id, String text, View.OnClickListener listener) {
        TextView button = new TextView(this);
        button.setId(id);
        button.setText(text);
        button.setPadding(24, 24, 24, 24);
        button.setTextColor(0xFFFFFFFF);
        button.setOnClickListener(listener);
        return button;
    }

    private static FrameLayout frame(View view) {
        FrameLayout frame = new FrameLayout(view.getContext());
        frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return frame;
    }

    private Fragment current() {
        return position >= 0 && position < slides.size() ? slides.get(position) : null;
    }

    private void show(int index) {
        if (index < 0 || index >= slides.size()) {
            return;
        }
        position = index;
        getSupportFragmentManager().beginTransaction().replace(pagerId, slides.get(index)).commitNow();
        boolean last = index == slides.size() - 1;
        next.setVisibility(progressButton && !last ? View.VISIBLE : View.GONE);
        done.setVisibility(progressButton && last ? View.VISIBLE : View.GONE);
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < slides.size(); i++) {
            dots.append(i == index ? "\u25CF" : "\u25CB");
        }
        indicator.setText(dots);
        indicator.setTextColor(selectedColor);
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
    }

    public void setBarColor(int color) {
        bar.setBackgroundColor(color);
    }

    public void showSkipButton(boolean show) {
        skip.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setSkipText(CharSequence text) {
        skip.setText(text);
    }

    public void setDoneText(CharSequence text) {
        done.setText(text);
    }

    /**
     * The unselected colour is ignored and every dot takes the selected colour, unlike the
     * library.
     */
    public void setIndicatorColor(int selected, int unselected) {
        selectedColor = selected;
    }

    public boolean getProgressButtonEnabled() {
        return progressButton;
    }

    public void setProgressButtonEnabled(boolean enabled) {
        progressButton = enabled;
    }

    public void setImageNextButton(Drawable image) {
        next.setImageDrawable(image);
    }

    public void onSkipPressed(Fragment currentFragment) {
    }

    public void onDonePressed(Fragment currentFragment) {
    }
}
