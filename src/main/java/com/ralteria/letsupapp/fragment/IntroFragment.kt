/*
 * Shows one intro page with a title, an optional description and a Lottie animation, and tells the
 * hosting IntroActivity when that animation ends. getInstance packs the values into the arguments
 * Bundle, and onViewCreated reads them back under the same keys, so the two must keep the keys in
 * step. startAnimation and cancelAnimation may run before the view is inflated or after it is
 * gone. startAnimation then keeps retrying until the view exists or the fragment is detached.
 */
package com.ralteria.letsupapp.fragment

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.IntroActivity
import kotlinx.android.synthetic.main.fragment_intro.*

class IntroFragment : Fragment() {

    companion object{
        /**
         * Every parameter is nullable. A null title, description or lottie is stored as a null
         * string, and a null speed is not stored at all.
         */
        fun getInstance(title:String?, description:String?, lottie:String?, animationSpeed : Float?):IntroFragment{
            val fragment = IntroFragment()
            val args = Bundle()
            args.putString("title",title)
            args.putString("description",description)
            args.putString("lottie",lottie)
            // When animationSpeed is null the key is never stored, so onViewCreated keeps
            // the view's default speed.
            animationSpeed?.let { args.putFloat("animation_speed", it) }
            fragment.arguments = args
            return fragment
        }
    }

    fun cancelAnimation(){
        // Kotlin synthetic view lookups return null while the fragment has no view, so this check
        // avoids calling into a missing view.
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation()
        }
    }

    fun startAnimation(){
        if (lottieAnimationView != null) {
            lottieAnimationView.playAnimation()
        }else{
            // View not ready yet: retry after a short delay
            val handler = Handler()
            // The block runs once after 700 ms. If the view is still absent, the call inside
            // throws, and the catch starts another 700 ms wait.
            handler.postDelayed({
                try {
                    lottieAnimationView.playAnimation()
                }catch (e: Exception){
                    e.printStackTrace()
                    // Once the intro has gone the view never comes back, so the retries stop.
                    if (isAdded) startAnimation()
                }
            }, 700)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_intro, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be built through getInstance, or be given arguments some other way, or
        // this line throws.
        val args: Bundle = arguments!!

        textView.setText(args.getString("title"))

        val descriptionText = args.getString("description")
        // A null description sets GONE, so the row takes no space rather than showing empty.
        smallDescriptionView.visibility = if(descriptionText!=null) View.VISIBLE else View.GONE
        smallDescriptionView.text = descriptionText

        // Images that the animation refers to are looked up in a folder named "assets" inside the
        // app's assets.
        lottieAnimationView.setImageAssetsFolder("assets");
        lottieAnimationView.enableMergePathsForKitKatAndAbove(true);
        lottieAnimationView.setAnimation(args.getString("lottie"))
        args.getFloat("animation_speed")
        // getFloat returns 0 for a missing key, so without the containsKey check an absent speed
        // would set the speed to 0 and freeze the animation.
        if (args.containsKey("animation_speed")) lottieAnimationView.setSpeed(args.getFloat("animation_speed"))

        lottieAnimationView.addAnimatorListener(object: Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // If the host is not an IntroActivity, the cast throws and the error is only
                // printed. If the fragment is detached, activity is null and no call is made.
                try {
                    (activity as IntroActivity?)?.onPageAnimationFinish()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
            }

        })

    }
}
