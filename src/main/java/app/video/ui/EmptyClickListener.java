/*
 * Click handler that ignores its adapter argument and does nothing; SelectedPhotoAdapter sets it
 * on the edit layout.
 */
package app.video.ui;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {

    public EmptyClickListener(SelectedPhotoAdapter adapter){

    }

    @Override
    public void onClick(View view) {}
}
