/*
 * Shows a full-screen, two-page introduction over the player. show creates a PopupWindow whose
 * content comes from buildContentView, which holds a ViewPager of two pages linked to a circle
 * indicator, plus a close icon. The popup reference is the only state. It is shared with
 * FirstViewDismissListener, which dismisses and clears it when the close icon is tapped, and
 * dismiss does the same from outside.
 */
package com.evsatix.player.player.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.v.player.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class FirstViewPopup {
	PopupWindow popup = null;
	public FirstViewPopup(){

	}

	public PopupWindow getPopup(){
		return popup;
	}

	public void dismiss(){
		if(popup!=null){
			popup.dismiss();
			popup = null;
		}
	}

	public void show(Context context, View root){
		this.popup = new PopupWindow(context);
		// The popup takes no focus, has no background drawable and accepts outside touches.
		popup.setFocusable(false);
		popup.setBackgroundDrawable(null);
		popup.setOutsideTouchable(true);
		//填充内容区域
		popup.setContentView(buildContentView(context));
		popup.setWidth(LayoutParams.MATCH_PARENT);
		popup.setHeight(LayoutParams.MATCH_PARENT);
		int location[] = new int[2];
		root.getLocationOnScreen(location);
		// The anchor is root's on-screen rectangle, and the popup is placed at its left edge and
		// bottom; for example, a root at (0, 0) that is 1080 high gives x 0, y 1080.
		Rect anchorRect = new Rect(location[0], location[1], location[0] + root.getWidth(), location[1] + root.getHeight());
		// The flags are applied before showAtLocation so the window type is already set when the
		// popup window is added.
		applyFullscreenFlags(root);
		popup.showAtLocation(root, Gravity.NO_GRAVITY, anchorRect.left, anchorRect.bottom);
	}

	/**
	 * Asks root to lay out as if the navigation bar were hidden and sets the popup's window type
	 * to TYPE_APPLICATION_ATTACHED_DIALOG. setWindowLayoutType is looked up by reflection at
	 * runtime, and any failure is only logged, so the popup is still shown.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void applyFullscreenFlags(View root){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			try {
				root.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
				Method setWindowLayoutType = PopupWindow.class.getMethod("setWindowLayoutType", new Class[]{int.class});
				setWindowLayoutType.invoke(popup, WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG);
			} catch (Exception e) {
				Log.e("setWindowLayoutType", e.getMessage());
			}
		}
	}
	/**
	 * Inflates play_first_view and the two page layouts, highlights part of the second page's tip,
	 * and wires up the pager, the indicator and the close icon.
	 */
	private View buildContentView(Context context) {
		View v = LayoutInflater.from(context).inflate(R.layout.play_first_view, null);
		ViewPager mViewPager = (ViewPager) v.findViewById(R.id.firstViewPager);
		CircleIndicator indicator = (CircleIndicator) v.findViewById(R.id.indicator);
		List<View> viewList = new ArrayList<>();
		ImageView quitView = (ImageView) v.findViewById(R.id.first_quit);
		View viewOne = LayoutInflater.from(context).inflate(R.layout.first_view_one, null);
		View viewTwo = LayoutInflater.from(context).inflate(R.layout.first_view_two, null);
		String txt = String.format(context.getString(R.string.player_view_tip_2),context.getString(R.string.app_name));
		SpannableStringBuilder builder = new SpannableStringBuilder(txt);
		// The tip, formatted with the app name, must contain '(' before ')'. The text between them
		// gets theme_color_2; for example, in "Tap (here) now" the span covers "here". Without
		// both characters, setSpan receives an invalid range.
		builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.theme_color_2)),txt.indexOf("(") + 1, txt.indexOf(")"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		TextView view = (TextView) viewTwo.findViewById(R.id.play_view_first_txt);
		view.setText(builder);
		viewList.add(viewOne);
		viewList.add(viewTwo);
		com.evsatix.player.player.views.adapter.ViewPagerAdapter adapter = new com.evsatix.player.player.views.adapter.ViewPagerAdapter(viewList);
		mViewPager.setAdapter(adapter);
		indicator.setViewPager(mViewPager);
		// The indicator observes the adapter so its dots follow changes in page count.
		adapter.registerDataSetObserver(indicator.getDataSetObserver());
		// The close icon's listener receives this instance so it can dismiss the popup and clear
		// the field.
		quitView.setOnClickListener(new FirstViewDismissListener(this,context));
		return v;
	}
}
