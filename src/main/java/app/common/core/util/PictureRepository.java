/*
 * Lists the pictures of a category by looking up drawable names in numbered order until a lookup
 * fails. A category therefore grows when a drawable with the next number is added.
 */
package app.common.core.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * The home pictures of each category, found among the drawables by name: category 1 animals
 * (ic_cai_keai_N), 2 life (ic_cai_renwu_N), 3 cartoons (ic_cai_weimei_N), 4 ACG (ic_cai_dongman_N),
 * from N = 1 up to the first missing one.
 */
public final class PictureRepository {
    public static final PictureRepository INSTANCE = new PictureRepository();
    public static final String[] PREFIXES = {"ic_cai_keai_", "ic_cai_renwu_", "ic_cai_weimei_", "ic_cai_dongman_"};

    private PictureRepository() {
    }

    /** Each picture as a Pair of its drawable id and its name; none for an unknown category. */
    public List<Pair<Integer, String>> getPictures(Context context, int category) {
        List<Pair<Integer, String>> pictures = new ArrayList<>();
        if (category < 1 || category > PREFIXES.length) {
            return pictures;
        }
        // The loop has no upper bound and exits only at the first missing name, so a gap at N
        // hides every later picture. Example: category 2 with ic_cai_renwu_1 and ic_cai_renwu_2
        // present yields two Pairs and stops at ic_cai_renwu_3.
        for (int i = 1; ; i++) {
            String name = PREFIXES[category - 1] + i;
            int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            // getIdentifier returns 0 when no resource of that name and type exists.
            if (resId == 0) {
                return pictures;
            }
            pictures.add(new Pair<>(resId, name));
        }
    }
}
