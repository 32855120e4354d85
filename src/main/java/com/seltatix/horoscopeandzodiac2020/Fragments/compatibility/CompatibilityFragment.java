/*
 * Lets the user pick two zodiac signs into two image slots and, once both are filled, hands the
 * chosen drawable ids and sign names on for a compatibility reading. Clicks from the twelve sign
 * rows, the check button and the two slot images all go through onViewClicked. That method fills
 * the next free slot via setSign, clears a slot, or calls goToCompatibility. A slot counts as
 * empty when its current image compares equal to the bg_circle drawable under
 * areDrawablesIdentical, so the images on screen decide which slot is free, not the img_ and sign_
 * fields. View fields are bound in onCreateView and released in onDestroyView.
 */
package com.seltatix.horoscopeandzodiac2020.Fragments.compatibility;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.seltatix.horoscopeandzodiac2020.R;
import com.seltatix.horoscopeandzodiac2020.Util.FacebookInterstitialAds;

public class CompatibilityFragment extends Fragment {

    @BindView(R.id.ariesLV)
    LinearLayout ariesLV;
    @BindView(R.id.libraLV)
    LinearLayout libraLV;
    @BindView(R.id.scorpioLV)
    LinearLayout scorpioLV;
    @BindView(R.id.geminiLV)
    LinearLayout geminiLV;
    @BindView(R.id.taurasLV)
    LinearLayout taurasLV;
    @BindView(R.id.sagittariusLV)
    LinearLayout sagittariusLV;
    @BindView(R.id.cancerLV)
    LinearLayout cancerLV;
    @BindView(R.id.capricornLV)
    LinearLayout capricornLV;
    @BindView(R.id.leoLV)
    LinearLayout leoLV;
    @BindView(R.id.aquariusLV)
    LinearLayout aquariusLV;
    @BindView(R.id.virgoLV)
    LinearLayout virgoLV;
    @BindView(R.id.piscesLV)
    LinearLayout piscesLV;

    @BindView(R.id.btn_check)
    Button btn_check;

    @BindView(R.id.img_sign_1)
    ImageView img_sign_1;
    @BindView(R.id.img_sign_2)
    ImageView img_sign_2;

    /**
     * Drawable resource id and display name of the sign in each slot. They stay 0 and null until
     * setSign fills the slot, and clicking a slot image resets them to bg_circle and an empty
     * string.
     */
    private int img_1;
    private int img_2;
    private String sign_1;
    private String sign_2;

    Unbinder unbinder;
    View view;

    /**
     * Sign icons indexed by the positions used in onViewClicked: 0 aries, 1 libra, 2 tauro, 3
     * escorpion, and so on up to 11 piscis. Reordering this array changes which icon each row puts
     * into a slot.
     */
    int[] imageDrawableId = {R.drawable.ic_aries, R.drawable.ic_libra, R.drawable.ic_tauro, R.drawable.ic_escorpion, R.drawable.ic_geminis,
            R.drawable.ic_sagitario, R.drawable.ic_cancer, R.drawable.ic_capricornio,
            R.drawable.ic_leo, R.drawable.ic_acuario, R.drawable.ic_virgo, R.drawable.ic_piscis};

    /**
     * Created anew on every onCreateView; it only receives the final selection in
     * goToCompatibility.
     */
    FacebookInterstitialAds facebookInterstitialAds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setStatusBarColor exists only from API 21 and takes effect only while
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set. The change is made on the host activity's
        // window, so it stays after this fragment leaves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#FF897F"));
        }
        view = inflater.inflate(R.layout.fragment_compatibility, container, false);
        // Binds the annotated fields and click handlers to the freshly inflated view. A new
        // Unbinder is made every time the view is recreated, and onDestroyView must release it.
        unbinder = ButterKnife.bind(this, view);
        view.setOnClickListener(this::onViewClicked);
        facebookInterstitialAds = new FacebookInterstitialAds();
        return view;
    }

    /**
     * Each sign case maps its row to an index in imageDrawableId plus its name string; for
     * example, leoLV passes imageDrawableId[8] and the leo string to setSign. Clicking a slot
     * image puts the bg_circle placeholder back and clears its name, which makes that slot the
     * next one setSign fills.
     */
    @OnClick({R.id.ariesLV, R.id.libraLV, R.id.taurasLV, R.id.scorpioLV, R.id.geminiLV, R.id.sagittariusLV, R.id.cancerLV, R.id.capricornLV,
            R.id.leoLV, R.id.aquariusLV, R.id.virgoLV, R.id.piscesLV, R.id.btn_check, R.id.img_sign_1, R.id.img_sign_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ariesLV:
                setSign(imageDrawableId[0], getString(R.string.aries));
                break;
            case R.id.libraLV:
                setSign(imageDrawableId[1], getString(R.string.libra));
                break;
            case R.id.taurasLV:
                setSign(imageDrawableId[2], getString(R.string.taurus));
                break;
            case R.id.scorpioLV:
                setSign(imageDrawableId[3], getString(R.string.scorpio));
                break;
            case R.id.geminiLV:
                setSign(imageDrawableId[4], getString(R.string.gemini));
                break;
            case R.id.sagittariusLV:
                setSign(imageDrawableId[5], getString(R.string.sagittarius));
                break;
            case R.id.cancerLV:
                setSign(imageDrawableId[6], getString(R.string.cancer));
                break;
            case R.id.capricornLV:
                setSign(imageDrawableId[7], getString(R.string.capricorn));
                break;
            case R.id.leoLV:
                setSign(imageDrawableId[8], getString(R.string.leo));
                break;
            case R.id.aquariusLV:
                setSign(imageDrawableId[9], getString(R.string.aquarius));
                break;
            case R.id.virgoLV:
                setSign(imageDrawableId[10], getString(R.string.virgo));
                break;
            case R.id.piscesLV:
                setSign(imageDrawableId[11], getString(R.string.pisces));
                break;
            case R.id.btn_check:
                goToCompatibility();
                break;
            case R.id.img_sign_1:
                img_sign_1.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_circle));
                sign_1 = "";
                img_1 = R.drawable.bg_circle;
                break;
            case R.id.img_sign_2:
                img_sign_2.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_circle));
                sign_2 = "";
                img_2 = R.drawable.bg_circle;
                break;
        }
    }

    /**
     * Does nothing unless both slots show a sign, judged by comparing each slot's image with a
     * fresh bg_circle drawable. With both filled, the stored ids and names are passed to the ad
     * helper together with the activity.
     */
    private void goToCompatibility() {
        if (areDrawablesIdentical(img_sign_2.getDrawable(), ContextCompat.getDrawable(getActivity(), R.drawable.bg_circle))
                || areDrawablesIdentical(img_sign_1.getDrawable(), ContextCompat.getDrawable(getActivity(), R.drawable.bg_circle))) {
            return;
        }
        facebookInterstitialAds.goToHoroscopeViewAdCompatibility(getActivity(), img_1, img_2, sign_1, sign_2);
    }

    /**
     * Fills slot 1 if it is empty, otherwise slot 2 if that one is empty; with both filled the
     * click is ignored. Example: with both slots empty, tapping Leo, then Virgo, then Pisces puts
     * Leo in slot 1 and Virgo in slot 2, and Pisces changes nothing until a slot is cleared. The
     * parameters shadow the fields, hence the this. on the assignments.
     */
    private void setSign(int img_1, String sign_1) {
        Drawable new_img = getResources().getDrawable(img_1);
        if (areDrawablesIdentical(img_sign_1.getDrawable(), ContextCompat.getDrawable(getActivity(), R.drawable.bg_circle))) {
            img_sign_1.setImageDrawable(new_img);
            this.sign_1 = sign_1;
            this.img_1 = img_1;
        } else if (areDrawablesIdentical(img_sign_2.getDrawable(), ContextCompat.getDrawable(getActivity(), R.drawable.bg_circle))
                && !areDrawablesIdentical(img_sign_1.getDrawable(), ContextCompat.getDrawable(getActivity(), R.drawable.bg_circle))) {
            img_sign_2.setImageDrawable(new_img);
            this.sign_2 = sign_1;
            this.img_2 = img_1;
        }
    }


    /**
     * The constant-state check is cheap. Failing it, the rendered bitmaps must match pixel for
     * pixel through Bitmap.sameAs, which also requires equal size and config. That path allocates
     * a new bitmap for each non-BitmapDrawable on every call.
     */
    public static boolean areDrawablesIdentical(Drawable drawableA, Drawable drawableB) {
        Drawable.ConstantState stateA = drawableA.getConstantState();
        Drawable.ConstantState stateB = drawableB.getConstantState();
        // If the constant state is identical, they are using the same drawable resource.
        // However, the opposite is not necessarily true.
        return (stateA != null && stateB != null && stateA.equals(stateB))
                || getBitmap(drawableA).sameAs(getBitmap(drawableB));
    }

    /**
     * Returns the drawable's own bitmap when it is a BitmapDrawable; otherwise it draws the
     * drawable into a new ARGB_8888 bitmap of its intrinsic size. Setting the bounds to the canvas
     * size changes the passed drawable's bounds as a side effect.
     */
    public static Bitmap getBitmap(Drawable drawable) {
        Bitmap result;
        if (drawable instanceof BitmapDrawable) {
            result = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Some drawables have no intrinsic width - e.g. solid colours.
            if (width <= 0) {
                // An intrinsic size of -1 becomes 1, so such a drawable is rendered and compared
                // as a single pixel.
                width = 1;
            }
            if (height <= 0) {
                height = 1;
            }

            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return result;
    }

    /**
     * Clears the bound view references and click listeners. Calling unbind a second time on the
     * same Unbinder throws IllegalStateException.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
