// Stand-in for ShowCaseView's GuideListener as the app's fork has it (not served): the guide was
// dismissed (the target view is passed), or the user chose to skip the tour.
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {
    void onDismiss(View view);

    void onSkipListener();
}
