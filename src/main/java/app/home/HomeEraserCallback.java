/*
 * Callback for the home fragment that takes a pair, opens the eraser screen with it attached as an
 * intent extra and returns null.
 */
package app.home;

import android.content.Intent;

import com.dalnovia.thmfbz.ui.eraser.EraserActivity;
import com.dalnovia.thmfbz.ui.home.HomeFragment;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class HomeEraserCallback implements Function1 {

    public final HomeFragment fragment;

    public HomeEraserCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        // The cast is unchecked, so an item that is not a Pair throws ClassCastException.
        Pair pair = (Pair) item;
        Intent intent = new Intent(this.fragment.requireContext(), EraserActivity.class);
        // kotlin.Pair is Serializable, which is why this putExtra overload accepts it.
        intent.putExtra("KEY_OF_PARAMS_PAIR", pair);
        this.fragment.startActivity(intent);
        return null;
    }

}
