/*
 * Builds the erasing screen. It decodes the source picture from a saved file or a drawable, hands
 * it to EraserView with a blank overlay of the same size, and wires the four buttons. A saved file
 * name, when present, wins over the picture pair, and the mode callback keeps the on and off
 * buttons in step with the view.
 */
package com.dalnovia.thmfbz.ui.eraser;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.dalnovia.thmfbz.R;
import com.dalnovia.thmfbz.databinding.ActivityEraserBinding;
import com.dalnovia.thmfbz.widget.EraserView;

import java.io.File;

import app.eraser.EraserCloseListener;
import app.eraser.EraserModeOffListener;
import app.eraser.EraserModeOnListener;
import app.eraser.SaveEraserImageListener;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Erases parts of a picture: the one picked on the home screen (KEY_OF_PARAMS_PAIR, a Pair of its
 * drawable id and name) or a saved work (KEY_OF_PARAMS_FILE_NAME, in the "eraser" files dir).
 */
public class EraserActivity extends Activity {
    public ActivityEraserBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEraserBinding.bind(getLayoutInflater().inflate(R.layout.activity_eraser, null));
        setContentView(binding.getRoot());

        // The pair is kept in a holder object, and the save listener gets that holder rather than
        // its value.
        Ref.ObjectRef pairResult = new Ref.ObjectRef();
        pairResult.element = getIntent().getSerializableExtra("KEY_OF_PARAMS_PAIR");
        String fileName = getIntent().getStringExtra("KEY_OF_PARAMS_FILE_NAME");
        Bitmap source;
        if (fileName != null) {
            source = BitmapFactory.decodeFile(new File(getExternalFilesDir("eraser"), fileName).getAbsolutePath());
        } else {
            source = BitmapFactory.decodeResource(getResources(), (Integer) ((Pair) pairResult.element).getFirst());
        }

        EraserView eraserView = binding.eraserView;
        eraserView.srcBitmap = source;
        // A new ARGB_8888 bitmap starts fully transparent, so nothing is erased until a stroke is
        // drawn. Matching the source size keeps each overlay pixel aligned with its source pixel.
        eraserView.eraseBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        eraserView.onModeChange = on -> {
            binding.eraseOnButton.setSelected(on);
            binding.eraseOffButton.setSelected(!on);
            return Unit.INSTANCE;
        };
        // The view starts out of erase mode, so the off button starts selected.
        binding.eraseOffButton.setSelected(true);

        binding.closeButton.setOnClickListener(new EraserCloseListener(this));
        binding.eraseOnButton.setOnClickListener(new EraserModeOnListener(this));
        binding.eraseOffButton.setOnClickListener(new EraserModeOffListener(this));
        binding.saveButton.setOnClickListener(new SaveEraserImageListener(this, fileName, pairResult));
    }
}
