/*
 * Connects an EditSubscription screen to the views of its inflated layout. bind looks up each view
 * by resource id, casts it to the type of the matching field on the target and stores it there,
 * and unbind clears those same fields again. Fourteen plus and minus day buttons are both stored
 * in fields and wired to one shared handler, addweekdates, while the cart and week-bar views only
 * get click listeners. Every lookup is required, so bind can only succeed once the target's layout
 * holds all of these ids.
 */
package com.renrarel.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrarel.R;

/**
 * The type parameter lets the same binder fill fields on EditSubscription or any subclass of it;
 * because fields are assigned directly, each one it writes must be visible from this package.
 */
public class EditSubscription$$ViewBinder<T extends com.renrarel.activity.EditSubscription> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, and each value is only used until the next
    // assignment.
    View view;
    // findRequiredView fails at once if the id is absent from source, so a layout missing any id
    // here stops binding at that view; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView converts to the field's declared type, inferred from the assignment, so a view of
    // the wrong class fails here with the same description rather than later inside the activity.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.subscriptionimage, "field 'imgSubscription'");
    target.imgSubscription = finder.castView(view, R.id.subscriptionimage, "field 'imgSubscription'");
    view = finder.findRequiredView(source, R.id.productname, "field 'lblProductName'");
    target.lblProductName = finder.castView(view, R.id.productname, "field 'lblProductName'");
    view = finder.findRequiredView(source, R.id.productqty, "field 'lblProductQTY'");
    target.lblProductQTY = finder.castView(view, R.id.productqty, "field 'lblProductQTY'");
    view = finder.findRequiredView(source, R.id.productmrp, "field 'lblProductMRP'");
    target.lblProductMRP = finder.castView(view, R.id.productmrp, "field 'lblProductMRP'");
    view = finder.findRequiredView(source, R.id.startdate, "field 'lblStartDate'");
    target.lblStartDate = finder.castView(view, R.id.startdate, "field 'lblStartDate'");
    view = finder.findRequiredView(source, R.id.end_date, "field 'lblEndDate'");
    target.lblEndDate = finder.castView(view, R.id.end_date, "field 'lblEndDate'");
    view = finder.findRequiredView(source, R.id.titletext, "field 'lblTitle'");
    target.lblTitle = finder.castView(view, R.id.titletext, "field 'lblTitle'");
    view = finder.findRequiredView(source, R.id.End, "field 'btnEnd'");
    target.btnEnd = finder.castView(view, R.id.End, "field 'btnEnd'");
    view = finder.findRequiredView(source, R.id.update, "field 'btnUpdate'");
    target.btnUpdate = finder.castView(view, R.id.update, "field 'btnUpdate'");
    // The seven day labels, sunday_txt through satday_txt, are only stored; no listener is
    // attached to them.
    view = finder.findRequiredView(source, R.id.sundaytxt, "field 'sunday_txt'");
    target.sunday_txt = finder.castView(view, R.id.sundaytxt, "field 'sunday_txt'");
    view = finder.findRequiredView(source, R.id.Mondaydaytxt, "field 'monday_txt'");
    target.monday_txt = finder.castView(view, R.id.Mondaydaytxt, "field 'monday_txt'");
    view = finder.findRequiredView(source, R.id.Tuesdaytxt, "field 'tuesday_txt'");
    target.tuesday_txt = finder.castView(view, R.id.Tuesdaytxt, "field 'tuesday_txt'");
    view = finder.findRequiredView(source, R.id.wedtxt, "field 'wedday_txt'");
    target.wedday_txt = finder.castView(view, R.id.wedtxt, "field 'wedday_txt'");
    view = finder.findRequiredView(source, R.id.thustxt, "field 'thusday_txt'");
    target.thusday_txt = finder.castView(view, R.id.thustxt, "field 'thusday_txt'");
    view = finder.findRequiredView(source, R.id.Fridaytxt, "field 'friday_txt'");
    target.friday_txt = finder.castView(view, R.id.Fridaytxt, "field 'friday_txt'");
    view = finder.findRequiredView(source, R.id.sattxt, "field 'satday_txt'");
    target.satday_txt = finder.castView(view, R.id.sattxt, "field 'satday_txt'");
    // The description names both a field and a method because this view serves both: it is kept in
    // addsun and its clicks go to addweekdates.
    view = finder.findRequiredView(source, R.id.addsun, "field 'addsun' and method 'addweekdates'");
    target.addsun = finder.castView(view, R.id.addsun, "field 'addsun'");
    // DebouncingOnClickListener ignores further debounced taps until the main thread has handled
    // the current one, so a quick double tap does not run addweekdates twice back to back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The tapped view is passed through unchanged; since all fourteen plus and minus buttons
        // call this same method, that view is the only thing telling addweekdates which button was
        // pressed.
        target.addweekdates(p0);
      }
    });
    // Here the id R.id.minusun feeds the field minussun, so renaming either side needs the
    // matching change in the layout or in the activity.
    view = finder.findRequiredView(source, R.id.minusun, "field 'minussun' and method 'addweekdates'");
    target.minussun = finder.castView(view, R.id.minusun, "field 'minussun'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.addweekdates(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addmonday, "field 'addmonday' and method 'addweekdates'");
    target.addmonday = finder.castView(view, R.id.addmonday, "field 'addmonday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.addweekdates(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.minusmon, "field 'minusmonday' and method 'addweekdates'");
    target.minusmonday = finder.castView(view, R.id.minusmon, "field 'minusmonday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.addweekdates(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addtues, "field 'addtus' and method 'addweekdates'");
    target.addtus = finder.castView(view, R.id.addtues, "field 'addtus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.addweekdates(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.minustues, "field 'minustues' and method 'addweekdates'");
    target.minustues = finder.castView(view, R.id.minustues, "field 'minustues'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.addweekdates(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addwed, "field 'addwed' and method 'addweekdates'");
    target.addwed = finder.castView(view, R.id.addwed, "field 'addwed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.addweekdates(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.minuswed, "field 'minuswed' and method 'addweekdates'");
    target.minuswed = finder.castView(view, R.id.minuswed, "field 'minuswed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.addweekdates(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addthus, "field 'addthus' and method 'addweekdates'");
    target.addthus = finder.castView(view, R.id.addthus, "field 'addthus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.addweekdates(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.minusthus, "field 'minusthus' and method 'addweekdates'");
    target.minusthus = finder.castView(view, R.id.minusthus, "field 'minusthus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.addweekdates(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addfriday, "field 'addfriday' and method 'addweekdates'");
    target.addfriday = finder.castView(view, R.id.addfriday, "field 'addfriday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.addweekdates(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.minusfriday, "field 'minusfriday' and method 'addweekdates'");
    target.minusfriday = finder.castView(view, R.id.minusfriday, "field 'minusfriday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.addweekdates(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addsat, "field 'addsat' and method 'addweekdates'");
    target.addsat = finder.castView(view, R.id.addsat, "field 'addsat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.addweekdates(p0);
      }
    });
    // Last of the fourteen add/minus buttons; like the others it keeps a field, minusat, and
    // shares the addweekdates handler.
    view = finder.findRequiredView(source, R.id.minussat, "field 'minusat' and method 'addweekdates'");
    target.minusat = finder.castView(view, R.id.minussat, "field 'minusat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.addweekdates(p0);
      }
    });
    // The remaining four views from here on are plain fields with no click handling.
    view = finder.findRequiredView(source, R.id.cartcount, "field 'txt_cartcount'");
    target.txt_cartcount = finder.castView(view, R.id.cartcount, "field 'txt_cartcount'");
    view = finder.findRequiredView(source, R.id.proroductmessage, "field 'txt_prodctmessage'");
    target.txt_prodctmessage = finder.castView(view, R.id.proroductmessage, "field 'txt_prodctmessage'");
    view = finder.findRequiredView(source, R.id.titlelayout, "field 'titlelayout'");
    target.titlelayout = finder.castView(view, R.id.titlelayout, "field 'titlelayout'");
    view = finder.findRequiredView(source, R.id.parent_layout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.parent_layout, "field 'mLinearLayout'");
    // cart has no field: the view is looked up only to attach a listener, so unbind has nothing to
    // clear for it and the listener stays on the view.
    view = finder.findRequiredView(source, R.id.cart, "method 'cart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // cart() takes no argument, unlike addweekdates, so the tapped view is not passed on.
        target.cart();
      }
    });
    // Same pattern as cart: a listener-only view whose clicks call showweekbarinfo with no
    // arguments.
    view = finder.findRequiredView(source, R.id.viewweekbar, "method 'showweekbarinfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.showweekbarinfo();
      }
    });
  }

  /**
   * unbind nulls exactly the 35 fields that bind assigned, in the same order; it does not remove
   * the click listeners, which still refer to target.
   */
  @Override
  public void unbind(T target) {
    // Once this runs, any target code that reads these fields gets null, so view access must not
    // happen after unbind.
    target.toolbar = null;
    target.imgSubscription = null;
    target.lblProductName = null;
    target.lblProductQTY = null;
    target.lblProductMRP = null;
    target.lblStartDate = null;
    target.lblEndDate = null;
    target.lblTitle = null;
    target.btnEnd = null;
    target.btnUpdate = null;
    target.sunday_txt = null;
    target.monday_txt = null;
    target.tuesday_txt = null;
    target.wedday_txt = null;
    target.thusday_txt = null;
    target.friday_txt = null;
    target.satday_txt = null;
    // The fourteen button fields are cleared like the rest, but their views keep the addweekdates
    // listeners set in bind.
    target.addsun = null;
    target.minussun = null;
    target.addmonday = null;
    target.minusmonday = null;
    target.addtus = null;
    target.minustues = null;
    target.addwed = null;
    target.minuswed = null;
    target.addthus = null;
    target.minusthus = null;
    target.addfriday = null;
    target.minusfriday = null;
    target.addsat = null;
    target.minusat = null;
    target.txt_cartcount = null;
    target.txt_prodctmessage = null;
    target.titlelayout = null;
    // This list has to stay in step with bind: a field added there and not cleared here would
    // survive unbind.
    target.mLinearLayout = null;
  }
}
