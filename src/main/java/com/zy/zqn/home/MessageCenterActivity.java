/*
 * Shows a two-tab message screen whose tabs are fragments stacked in the mContent container. The
 * left tab holds a MyMessageFragment under tag "my" and the right tab a CommonMessageFragment
 * under tag "common". initViews puts the left fragment in place. A tab tap in onViewClicked hides
 * both fragments and then shows or adds the chosen one in a single transaction. Each fragment
 * reports a count through its OnTitleClickListener, and a non-zero count shows the tip image
 * beside that tab; the right header button marks messages read on the server and then hides both
 * tips.
 */
package com.zy.zqn.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;

public class MessageCenterActivity extends BaseActivity {


    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.mRight)
    TextView mRight;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.mLeftText)
    TextView mLeftText;
    @BindView(R.id.mLineleft)
    TextView mLineleft;
    @BindView(R.id.mRightText)
    TextView mRightText;
    @BindView(R.id.mLineRight)
    TextView mLineRight;
    @BindView(R.id.mContent)
    LinearLayout mContent;
    @BindView(R.id.mLeftTip)
    ImageView mLeftTip;
    @BindView(R.id.mRightTip)
    ImageView mRightTip;
    /**
     * Cached fragment manager, fetched again from the activity before each tab switch.
     */
    private FragmentManager supportFragmentManager;
    /**
     * Both fragment fields stay null until their tab is first set up, and a null value is what
     * makes a tab switch create and add a fragment instead of showing one.
     */
    private MyMessageFragment myMessageFragment;
    private CommonMessageFragment commonMessageFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        layoutTitle.setText("消息中心");
        supportFragmentManager = getSupportFragmentManager();
        // A recreated activity gets back the fragments the manager restored: the first tab's is
        // shown again, and the second tab's is dropped before it makes its view, to be made anew
        // when that tab is tapped.
        myMessageFragment = (MyMessageFragment) supportFragmentManager.findFragmentByTag("my");
        Fragment restoredCommon = supportFragmentManager.findFragmentByTag("common");
        if (restoredCommon != null) {
            // commitNow completes the removal here, so commonMessageFragment stays null and a
            // later tap can add a fresh fragment under the same "common" tag.
            supportFragmentManager.beginTransaction().remove(restoredCommon).commitNow();
        }
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        if (myMessageFragment == null) {
            myMessageFragment = MyMessageFragment.newInstance();
            transaction.add(R.id.mContent, myMessageFragment, "my");
        } else {
            transaction.show(myMessageFragment);
        }
        // Attached in both branches because a fragment the manager restored is a new instance
        // whose listener field starts out null; without this it would have nowhere to report its
        // count.
        myMessageFragment.setOnTitleClickListener(new MyMessageFragment.OnTitleClickListener() {
            @Override
            public void onClick(int count) {
                // The count comes from a network reply, which can arrive when this field has
                // already been cleared.
                if (mLeftTip != null) {
                    if (count != 0) {
                        mLeftTip.setVisibility(View.VISIBLE);
                    } else {
                        mLeftTip.setVisibility(View.GONE);
                    }
                }
            }
        });
        // commit schedules the transaction instead of running it at once; the listener is already
        // set by then, so the fragment's first load can report its count.
        transaction.commit();
    }

    /**
     * Asks the server to mark messages read; on success only the two tip images are hidden, and
     * neither fragment reloads its list, so their items keep the state they last fetched.
     */
    private void getData() {
        MzRequest.api().oneClickReadMessage().enqueue(new MzRequestCallback<String>() {
            @Override
            public void onSuccess(final String model) {
            mRightTip.setVisibility(View.GONE);
            mLeftTip.setVisibility(View.GONE);
            }

            @Override
            public void onFinally(boolean isFinished) {
                super.onFinally(isFinished);
            }
        });
    }
    /**
     * Back closes the screen, the right header runs getData, and either tab label falls to the
     * default branch, which switches tabs.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.mLeftText, R.id.mRightText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                getData();
                break;
            default:
                supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Both fragments are hidden first so that, once the chosen one is shown or added,
                // only it is visible; a fragment not yet created is skipped.
                if (myMessageFragment != null) {
                    transaction.hide(myMessageFragment);
                }
                if (commonMessageFragment != null) {
                    transaction.hide(commonMessageFragment);
                }
                switch (view.getId()) {
                    // Left tab: its label takes the highlight colour, the other label the plain
                    // one, and only its underline shows.
                    case R.id.mLeftText:
                            mLeftText.setTextColor(getResources().getColor(R.color.color_ff503D));
                            mRightText.setTextColor(getResources().getColor(R.color.color_333333));
                        mLineleft.setVisibility(View.VISIBLE);
                        mLineRight.setVisibility(View.GONE);
                        // Creates, wires and adds the left fragment under tag "my" only when no
                        // instance exists yet; its count drives the left tip, e.g. 3 shows the tip
                        // and 0 hides it.
                        if (myMessageFragment == null) {
                            myMessageFragment = MyMessageFragment.newInstance();
                            myMessageFragment.setOnTitleClickListener(new MyMessageFragment.OnTitleClickListener() {
                                @Override
                                public void onClick(int count) {
                                    if (count != 0) {
                                        mLeftTip.setVisibility(View.VISIBLE);
                                    } else {
                                        mLeftTip.setVisibility(View.GONE);
                                    }
                                }
                            });
                            transaction.add(R.id.mContent, myMessageFragment, "my");
                        } else {
                            transaction.show(myMessageFragment);
                        }
                        break;
                    case R.id.mRightText:
                            mRightText.setTextColor(getResources().getColor(R.color.color_ff503D));
                        mLeftText.setTextColor(getResources().getColor(R.color.color_333333));
                        mLineRight.setVisibility(View.VISIBLE);
                        mLineleft.setVisibility(View.GONE);

                        // The right fragment is built on its first tap and kept afterwards, so
                        // later taps just show it again; its count, delivered through the
                        // interface declared in MyMessageFragment, drives the right tip.
                        if (commonMessageFragment == null) {
                            commonMessageFragment = CommonMessageFragment.newInstance();
                            commonMessageFragment.setOnTitleClickListener(new MyMessageFragment.OnTitleClickListener() {
                                @Override
                                public void onClick(int count) {
                                    if (mLeftTip != null) {
                                        if (count != 0) {
                                            mRightTip.setVisibility(View.VISIBLE);
                                        } else {
                                            mRightTip.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            });
                            transaction.add(R.id.mContent, commonMessageFragment, "common");
                        } else {
                            transaction.show(commonMessageFragment);
                        }
                        break;
                }
                // One commit applies the hides and the show or add together.
                transaction.commit();
                break;
        }
    }


}
