/*
 * Connects MineFragment to its layout. Eleven display views go straight into fields, five
 * clickable views go into fields and also get a listener, and thirteen more get only a listener.
 * All eighteen listeners call the same target.onViewClicked(View), which must tell the sources
 * apart by id. Each clickable view is also kept in a private field of this class, because unbind
 * needs it to remove the listener even when the fragment has no field for that view.
 */
package com.zy.zqn.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Works on one fragment and one root view; unbind may run once, and a second call throws.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * This field and the ones through mineCallbackView are kept only for unbind. There is one per
   * clickable view, assigned in the same order as in the constructor.
   */
  private View LinFriendView;

  private View mine_tichengView;

  private View Lin_balanceView;

  private View mScanImageViewView;

  private View lin_kefuView;

  private View linTickersView;

  private View mineSetView;

  private View withdrawRecordView;

  private View mineCertView;

  private View mineHelpView;

  private View imgEditView;

  private View mLevelView;

  private View mPlanView;

  private View linCardView;

  private View mWalletView;

  private View mIncomellView;

  private View llIntegralView;

  private View mineCallbackView;

  /**
   * Fails at the first id that is missing or has the wrong class, and the message names the field
   * or method that needed it.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // A single scratch reference, reused for each clickable view through lookup, cast, storage and
    // listener setup.
    View view;
    // The field mHead is bound from id mHeader. Field names and ids here do not always match, so
    // check the id in this constructor before renaming either one.
    target.mHead = Utils.findRequiredViewAsType(source, R.id.mHeader, "field 'mHead'", CircleImageView.class);
    target.mUSerName = Utils.findRequiredViewAsType(source, R.id.mUSerName, "field 'mUSerName'", TextView.class);
    target.mVer = Utils.findRequiredViewAsType(source, R.id.mVer, "field 'mVer'", TextView.class);
    target.mUserLevelName = Utils.findRequiredViewAsType(source, R.id.mUserLevelName, "field 'mUserLevelName'", TextView.class);
    target.mTickers = Utils.findRequiredViewAsType(source, R.id.mTickers, "field 'mTickers'", TextView.class);
    target.mBalance = Utils.findRequiredViewAsType(source, R.id.mBalance, "field 'mBalance'", TextView.class);
    target.mIncome = Utils.findRequiredViewAsType(source, R.id.mIncome, "field 'mIncome'", TextView.class);
    target.mFriends = Utils.findRequiredViewAsType(source, R.id.mFriends, "field 'mFriends'", TextView.class);
    // Clickable views that have a field take two steps. findRequiredView returns a plain View for
    // the listener, then castView checks that it is a LinearLayout before it is stored in the
    // field.
    view = Utils.findRequiredView(source, R.id.LinFriend, "field 'LinFriend' and method 'onViewClicked'");
    target.LinFriend = Utils.castView(view, R.id.LinFriend, "field 'LinFriend'", LinearLayout.class);
    // Saved so that unbind can clear this view's listener.
    LinFriendView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // reset posted after the previous accepted click. A fast double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, so onViewClicked can read its id to choose the action.
        target.onViewClicked(p0);
      }
    });
    // The lookups are independent of each other, so their order only decides which missing view is
    // reported first.
    target.mLeveText = Utils.findRequiredViewAsType(source, R.id.mLeveText, "field 'mLeveText'", TextView.class);
    target.mVipImageView = Utils.findRequiredViewAsType(source, R.id.mVipImageView, "field 'mVipImageView'", ImageView.class);
    // The field progressBarH is bound from id progress_bar_h.
    target.progressBarH = Utils.findRequiredViewAsType(source, R.id.progress_bar_h, "field 'progressBarH'", ProgressBar.class);
    // mine_ticheng follows the same find, cast, store and listen steps as LinFriend.
    view = Utils.findRequiredView(source, R.id.mine_ticheng, "field 'mine_ticheng' and method 'onViewClicked'");
    target.mine_ticheng = Utils.castView(view, R.id.mine_ticheng, "field 'mine_ticheng'", LinearLayout.class);
    mine_tichengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Lin_balance, "field 'Lin_balance' and method 'onViewClicked'");
    target.Lin_balance = Utils.castView(view, R.id.Lin_balance, "field 'Lin_balance'", LinearLayout.class);
    Lin_balanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to ImageView rather than LinearLayout, to match the type of the field.
    view = Utils.findRequiredView(source, R.id.mScanImageView, "field 'mScanImageView' and method 'onViewClicked'");
    target.mScanImageView = Utils.castView(view, R.id.mScanImageView, "field 'mScanImageView'", ImageView.class);
    mScanImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_kefu, "field 'lin_kefu' and method 'onViewClicked'");
    target.lin_kefu = Utils.castView(view, R.id.lin_kefu, "field 'lin_kefu'", LinearLayout.class);
    lin_kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From LinTickers on, the views have no field in the fragment. Only the click is wired, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.LinTickers, "method 'onViewClicked'");
    linTickersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_set, "method 'onViewClicked'");
    mineSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_record, "method 'onViewClicked'");
    withdrawRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_cert, "method 'onViewClicked'");
    mineCertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_help, "method 'onViewClicked'");
    mineHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_edit, mLevel and mPlan are also click-only. The fragment can reach these views only
    // through the argument passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_edit, "method 'onViewClicked'");
    imgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLevel, "method 'onViewClicked'");
    mLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mPlan, "method 'onViewClicked'");
    mPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_card, "method 'onViewClicked'");
    linCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mWallet, "method 'onViewClicked'");
    mWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIncomell, "method 'onViewClicked'");
    mIncomellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral, "method 'onViewClicked'");
    llIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the eighteen listeners. A clickable view added to the layout needs its own block
    // here and a matching clear-and-null pair in unbind.
    view = Utils.findRequiredView(source, R.id.mine_callback, "method 'onViewClicked'");
    mineCallbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the sixteen view fields the constructor set, so the fragment holds no views after
    // unbinding. The thirteen click-only views have no fragment field to clear.
    target.mHead = null;
    target.mUSerName = null;
    target.mVer = null;
    target.mUserLevelName = null;
    target.mTickers = null;
    target.mBalance = null;
    target.mIncome = null;
    target.mFriends = null;
    target.LinFriend = null;
    target.mLeveText = null;
    target.mVipImageView = null;
    target.progressBarH = null;
    target.mine_ticheng = null;
    target.Lin_balance = null;
    target.mScanImageView = null;
    target.lin_kefu = null;

    // Removing each listener drops the anonymous class's reference to target, so a view that
    // outlives the binding no longer calls into the fragment.
    LinFriendView.setOnClickListener(null);
    LinFriendView = null;
    mine_tichengView.setOnClickListener(null);
    mine_tichengView = null;
    Lin_balanceView.setOnClickListener(null);
    Lin_balanceView = null;
    mScanImageViewView.setOnClickListener(null);
    mScanImageViewView = null;
    lin_kefuView.setOnClickListener(null);
    lin_kefuView = null;
    linTickersView.setOnClickListener(null);
    linTickersView = null;
    mineSetView.setOnClickListener(null);
    mineSetView = null;
    withdrawRecordView.setOnClickListener(null);
    withdrawRecordView = null;
    mineCertView.setOnClickListener(null);
    mineCertView = null;
    mineHelpView.setOnClickListener(null);
    mineHelpView = null;
    imgEditView.setOnClickListener(null);
    imgEditView = null;
    mLevelView.setOnClickListener(null);
    mLevelView = null;
    mPlanView.setOnClickListener(null);
    mPlanView = null;
    linCardView.setOnClickListener(null);
    linCardView = null;
    mWalletView.setOnClickListener(null);
    mWalletView = null;
    mIncomellView.setOnClickListener(null);
    mIncomellView = null;
    llIntegralView.setOnClickListener(null);
    llIntegralView = null;
    mineCallbackView.setOnClickListener(null);
    mineCallbackView = null;
  }
}
