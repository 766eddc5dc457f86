/*
 * Drives a RecyclerView for a repayment plan. Position 0 is a header with the card's details and
 * the plan inputs, the next positions are the channel rows from mBean, and the last position is a
 * footer with the computed plan. Header inputs (plan days, region, minimum reserve, repayment
 * amount, coupon) and the selected channel are kept in adapter fields. Each change calls
 * getCalData(), which checks them and posts one of two calculation requests. The result is kept in
 * calBean, handed to the ClickListener and shown in the footer. Both reloadData() with a card and
 * setCustomOnClickListener() are needed before getCalData() runs, because it dereferences mData
 * and clickListener.
 */
package com.zy.zqn.mine.cards;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.pelsalia.pickview_lib.Item;
import com.pelsalia.pickview_lib.PickView;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.bean.CalBean;
import com.zy.zqn.bean.CardBean;
import com.zy.zqn.bean.ChannelBean;
import com.zy.zqn.bean.CityBean;
import com.zy.zqn.bean.TicketsBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.SoftKeyboardUtil;
import com.zy.zqn.tool.ToastUtil;
import com.zy.zqn.tool.city.CityUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdpaterBankPlan extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives every plan result, including null while a calculation is pending, and coupon-row
     * taps. It is called without a null check.
     */
    private ClickListener clickListener;

    public void setCustomOnClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    //定义Item的类型
    public static final int TYPE_HEADER_VIEW = 1;
    /**
     * Any other position keeps the default view type 0, which onCreateViewHolder turns into a
     * channel row.
     */
    public static final int TYPE_FOOTER_VIEW = 2;
    Context mContext;

    /**
     * Channel rows. Element i is shown at adapter position i + 1 because the header takes position
     * 0.
     */
    List<ChannelBean> mBean = new ArrayList<>();

    /**
     * Card the plan is for. The header binds only when it is non-null, and getCalData() sends its
     * card id.
     */
    CardBean.ListBean mData;

    /**
     * Keeps the given list reference as is and rebinds every item. The footer position becomes
     * bean.size() + 1.
     */
    public void reloadData(List<ChannelBean> bean, CardBean.ListBean mData) {
        this.mBean = bean;
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Shows the chosen coupon in the header on the rebind and reruns the calculation, which then
     * sends the coupon's id.
     */
    public void setSelectTicket(TicketsBean.ListBean bean) {
        selectTicket = bean;
        notifyDataSetChanged();
        getCalData();
    }

    /**
     * Footer state. False shows only the mMore toggle and true shows the summary. Tapping mMore
     * flips it, and the value survives rebinds.
     */
    boolean isShowBottom = false;

    /**
     * The context must be an Activity: the keyboard-hiding calls cast it, and screens are started
     * from it.
     */
    public AdpaterBankPlan(Context activity) {
        this.mContext = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 channels, position 0 is the header, 1 to 3 are channels, and 4
        // (mBean.size() + 1) is the footer, which matches getItemCount() of 5.
        if (position == 0) return TYPE_HEADER_VIEW;
        if (position == mBean.size() + 1) return TYPE_FOOTER_VIEW;
        return super.getItemViewType(position);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_bank_plan, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == TYPE_FOOTER_VIEW) {
            View view = LayoutInflater.from(MZApplication.getContext()).inflate(R.layout.footer_bank_plan, parent, false);
            return new FooterViewHolder(view);
        }

        View view = LayoutInflater.from(MZApplication.getContext()).inflate(R.layout.adapter_bank_plan, parent, false);
        return new ViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder's exact class, not on the view type.
        if (holder.getClass() == FooterViewHolder.class) {
            final FooterViewHolder footerHolder = (FooterViewHolder) holder;
            if (!isShowBottom) {
                footerHolder.mMore.setVisibility(View.VISIBLE);
                footerHolder.mFootView.setVisibility(View.GONE);
            } else {
                footerHolder.mMore.setVisibility(View.GONE);
                footerHolder.mFootView.setVisibility(View.VISIBLE);
            }


            // The footer is blank before any result arrives and also while a new one is pending,
            // because getCalData() nulls calBean first.
            if (calBean != null) {
                footerHolder.mRetainAmount.setText("￥" + calBean.getMinRetainAmt());
                footerHolder.mAmount.setText("￥" + calBean.getRepayAmt());
                footerHolder.mServeAmount.setText("￥" + calBean.getConsumeFee());
                // Payment fee, followed in parentheses by the fee per transaction.
                footerHolder.mServeNum.setText("￥" + calBean.getPaymentFee() + "(" + calBean.getFeeAmt() + "元/笔)");
            } else {
                footerHolder.mRetainAmount.setText("");
                footerHolder.mAmount.setText("");
                footerHolder.mServeAmount.setText("");
                footerHolder.mServeNum.setText("");
            }


            footerHolder.mMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebinding every item makes the footer read the new isShowBottom.
                    isShowBottom = !isShowBottom;
                    notifyDataSetChanged();
                }
            });

        } else if (holder.getClass() == HeaderViewHolder.class) {
            // Without a card nothing in the header is bound, listeners included, so its inputs do
            // nothing until reloadData() supplies one.
            if (mData != null) {
                final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

                headerViewHolder.mBankName.setText(mData.getBankName());

                headerViewHolder.mBankNum.setText(mData.getCardNo());

                headerViewHolder.mBankType.setText("信用卡");

                Glide.with(mContext).load(mData.getIcon()).into(headerViewHolder.mIcon);

                headerViewHolder.mBillTime.setText("" + mData.getBillingDate());

                headerViewHolder.mBackTime.setText("" + mData.getRepaymentDate());

                headerViewHolder.mAmount.setText("" + mData.getQuota());

                if (selectTicket != null) {
                    headerViewHolder.mPlanTicket.setText("收益加" + selectTicket.getAmount() + "元");
                } else {
                    headerViewHolder.mPlanTicket.setText("");
                }

                headerViewHolder.mPlanTicketLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // hasTicket comes from the last successful coupon query in
                        // getTicketData(). Until one returns coupons, the row ignores taps.
                        if (!hasTicket) return;
                        // Hands the listener the current repayment text, the fixed type "2" and
                        // the coupon chosen so far, which may be null.
                        clickListener.ClickTicket(headerViewHolder.mBackAmount.getText().toString().trim(), "2", selectTicket);
                    }
                });

                // A new adapter is set on each rebind, holding the two calculation modes: index 0
                // is plan days and index 1 is the minimum reserve.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.spinner, android.R.id.text1);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                headerViewHolder.niceSpinner.setAdapter(adapter);

                final List<String> dataset = Arrays.asList("计划天数", "最低预留金额");
                adapter.clear();
                adapter.addAll(dataset);
                // Restores the mode saved in spinnerPosition, since the rebind just replaced the
                // spinner's contents.
                headerViewHolder.niceSpinner.setSelection(spinnerPosition, true);

                headerViewHolder.niceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Mode 0 shows the plan-days picker row and mode 1 shows the
                        // minimum-reserve input. The stored mode also decides which request
                        // getCalData() sends. Changing mode does not itself rerun the calculation.
                        spinnerPosition = position;
                        if (position == 0) {
                            headerViewHolder.mPlanDaysLL.setVisibility(View.VISIBLE);
                            headerViewHolder.mPlanDaysLL2.setVisibility(View.GONE);
                            SoftKeyboardUtil.hideSoftKeyboard((Activity) mContext);
                        } else {
                            headerViewHolder.mPlanDaysLL.setVisibility(View.GONE);
                            headerViewHolder.mPlanDaysLL2.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                Log.v("spinnerPosition", "" + spinnerPosition);

                // The watchers of the holder's previous bind are removed first, so one edit starts
                // one calculation however often the header is rebound.
                headerViewHolder.minAmount.removeTextChangedListener(headerViewHolder.minAmountWatcher);
                headerViewHolder.minAmount.addTextChangedListener(headerViewHolder.minAmountWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Stores the reserve text used in mode 1. Every edit starts a new
                        // calculation.
                        minAmount = headerViewHolder.minAmount.getText().toString().trim();
                        getCalData();
                    }
                });

                headerViewHolder.mBackAmount.removeTextChangedListener(headerViewHolder.mBackAmountWatcher);
                headerViewHolder.mBackAmount.addTextChangedListener(headerViewHolder.mBackAmountWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Every change to the repayment amount re-queries the coupons usable for
                        // that amount. A successful answer also clears the chosen coupon.
                        getTicketData(headerViewHolder.mBackAmount, headerViewHolder.mPlanTicket);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The text is stored trimmed and unparsed; getCalData() checks it and
                        // sends it as typed.
                        repayAmt = headerViewHolder.mBackAmount.getText().toString().trim();
                        getCalData();
                    }
                });

                headerViewHolder.mPlanDaysLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoftKeyboardUtil.hideSoftKeyboard((Activity) mContext);
                        List<Item> dataList = new ArrayList<>();
                        List<String> stringList = new ArrayList<>();
                        // Offers plan lengths of 1 to 31 days.
                        for (int i = 1; i < 32; i++) {
                            stringList.add(i + "");
                        }
                        for (int i = 0; i < stringList.size(); i++) {
                            Item item = new Item();
                            item.name = stringList.get(i);
                            dataList.add(item);
                        }
                        PickView pickView = new PickView(mContext);
                        pickView.setPickerView(dataList, PickView.Style.SINGLE);
                        pickView.setShowSelectedTextView(true);
                        pickView.setOnSelectListener(new PickView.OnSelectListener() {
                            @Override
                            public void OnSelectItemClick(View view, int[] positions, String selectItems) {
                                headerViewHolder.mPlanDays.setText(selectItems);
                                // The picked text, for example "7", is stored and later sent as
                                // planDays.
                                planDays = selectItems;
                                getCalData();
                            }
                        });
                        pickView.show();
                    }
                });
                headerViewHolder.mPlanAdressLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoftKeyboardUtil.hideSoftKeyboard((Activity) mContext);
                        // A new picker is built on every tap and kept in pvNoLinkOptions.
                        // getCityData() fills it and shows it.
                        pvNoLinkOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // The label joins the province, city and area names; only the
                                // area's id is kept, as classId.
                                headerViewHolder.mPlanAdress.setText(proves.get(options1).getClassName() + "-" + citys.get(options2).getClassName() + "-" + areas.get(options3).getClassName());
                                classId = areas.get(options3).getClassId() + "";

                                getCalData();
                            }
                        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                            @Override
                            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                                // Moving the province wheel resets the city to its first entry and
                                // reloads the city and area lists. Moving only the city wheel
                                // reloads the area list. Each reload goes through getCityData(),
                                // which resets the picker's lists and shows it again at opetion1,
                                // opetion2 and opetion3.
                                if (opetion1 != options1) {
                                    opetion1 = options1;
                                    opetion2 = 0;
                                    getCityData(proves.get(options1).getClassId() + "", "2");
                                } else if (opetion2 != options2) {
                                    opetion2 = options2;
                                    getCityData(citys.get(options2).getClassId() + "", "3");
                                }
                            }
                        }).setCancelColor(mContext.getResources().getColor(R.color.color_333333)).setSubmitColor(mContext.getResources().getColor(R.color.color_333333)).build();

                        // Starts the province → first city → first area chain that ends in showing
                        // the picker, which opens at those first entries.
                        opetion1 = 0;
                        opetion2 = 0;
                        getCityData("1", "1");
                    }
                });
            }
        } else {

            final ViewHolder subHolder = (ViewHolder) holder;

            // Offset by one for the header.
            final ChannelBean subBean = mBean.get(position - 1);

            subHolder.mChannelName.setText(subBean.getChannelName());

            // A selectState of 0 marks the selected channel; only that row shows the mRecommen
            // image.
            if (subBean.getSelectState() == 0) {
                subHolder.mRecommen.setVisibility(View.VISIBLE);
            } else {
                subHolder.mRecommen.setVisibility(View.GONE);
            }

            // getBindChannel() == 0 means the channel is already bound, so the button is greyed
            // out and loses any click handler of a recycled row (a tap on it is the row's).
            if (subBean.getBindChannel() == 0) {
                subHolder.mBinded.setOnClickListener(null);
                subHolder.mBinded.setClickable(false);
                subHolder.mBinded.setBackgroundResource(R.drawable.ff999999_5);
                subHolder.mBinded.setText("已绑定");
                subHolder.mBinded.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            } else {
                // setOnClickListener also makes the button clickable again after a recycled bound
                // row disabled it. The tap opens BankCashAddActivity when getNeedBindSaveCard() is
                // 0; otherwise it opens BindChannelActivity with the channel and the card as JSON
                // extras.
                subHolder.mBinded.setBackgroundResource(R.drawable.ffff503d_4);
                subHolder.mBinded.setText("立即绑定");
                subHolder.mBinded.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (subBean.getNeedBindSaveCard() == 0) {
                            //跳转加卡页面
                            mContext.startActivity(new Intent(mContext, BankCashAddActivity.class));
                        } else {
                            Intent intent = new Intent(mContext, BindChannelActivity.class);
                            intent.putExtra("channel", JSON.toJSONString(subBean));
                            intent.putExtra("bank", JSON.toJSONString(mData));
                            mContext.startActivity(intent);
                        }

                    }
                });
                subHolder.mBinded.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            }

            // A bound channel shows a selected or unselected image; an unbound one shows a
            // separate image.
            if (subBean.getBindChannel() == 0) {
                if (subBean.getSelectState() == 0) {
                    subHolder.mSelect.setImageResource(R.mipmap.plan_button_s);
                } else {
                    subHolder.mSelect.setImageResource(R.mipmap.plan_button_n);
                }
            } else {
                subHolder.mSelect.setImageResource(R.drawable.cert_range);
            }

            // Binding a selected row records it, so a selection present in the data is picked up
            // as rows are shown. If several rows have selectState 0, the last one bound wins.
            if (subBean.getSelectState() == 0) {
                selectChannel = subBean;
            }
            subHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping a bound channel moves the selection: the previous channel gets 1,
                    // this one gets 0, all rows rebind and the plan is recalculated. Tapping an
                    // unbound channel opens the same screens as its button.
                    if (subBean.getBindChannel() == 0) {
                        if (selectChannel != null)
                            selectChannel.setSelectState(1);

                        selectChannel = subBean;
                        selectChannel.setSelectState(0);
                        notifyDataSetChanged();
                        getCalData();
                    } else {
                        if (subBean.getNeedBindSaveCard() == 0) {
                            //跳转加卡页面
                            mContext.startActivity(new Intent(mContext, BankCashAddActivity.class));
                        } else {
                            Intent intent = new Intent(mContext, BindChannelActivity.class);
                            intent.putExtra("channel", JSON.toJSONString(subBean));
                            intent.putExtra("bank", JSON.toJSONString(mData));
                            mContext.startActivity(intent);
                        }

                    }

                }
            });

            subHolder.mDayLimit.setText("每日限额" + subBean.getDayLimit());

            subHolder.mCardLimit.setText("每笔限额" + subBean.getOneLimit());
        }
    }

    @Override
    public int getItemCount() {
        // The header and footer are always counted, so an empty list still gives 2 items.
        return mBean.size() + 2;
    }

    /**
     * State of the region picker. proves, citys and areas hold the lists currently loaded.
     * opetion1 and opetion2 record the wheel positions so that onOptionsSelectChanged can tell
     * which wheel moved. opetion3 is not changed in this class, so the area wheel reopens at 0.
     */
    OptionsPickerView pvNoLinkOptions;
    List<CityBean> proves = new ArrayList<>();
    List<CityBean> citys = new ArrayList<>();
    List<CityBean> areas = new ArrayList<>();
    Integer opetion1 = 0;
    Integer opetion2 = 0;
    Integer opetion3 = 0;

    /**
     * Loads one level. For types "1" and "2" it recurses with the first entry's id, so every call
     * cascades down to type "3", which fills and shows the picker. Example: type "1" loads
     * provinces, then calls type "2" with the first province's id, which calls type "3" with that
     * province's first city id. An empty level stops the chain, so the picker is not shown. The id
     * is parsed only for types "2" and "3".
     */
    private void getCityData(String id, String type) {
        if (type.equals("1")) {
            proves = CityUtils.getProvince();
            if (proves.size() > 0)
                getCityData(proves.get(0).getClassId() + "", "2");
        } else if (type.equals("2")) {
            citys = CityUtils.getCity(Integer.valueOf(id));
            if (citys.size() > 0)
                getCityData(citys.get(0).getClassId() + "", "3");
        } else if (type.equals("3")) {
            areas = CityUtils.getArea(Integer.valueOf(id));
            List<String> proves_string = new ArrayList<>();
            List<String> citys_string = new ArrayList<>();
            List<String> areas_string = new ArrayList<>();
            for (int i = 0; i < proves.size(); i++) {
                proves_string.add(proves.get(i).getClassName());
            }
            for (int i = 0; i < citys.size(); i++) {
                citys_string.add(citys.get(i).getClassName());
            }
            for (int i = 0; i < areas.size(); i++) {
                areas_string.add(areas.get(i).getClassName());
            }

            // Gives the three wheels independent lists built from the current names, then
            // reselects the saved positions and shows the picker.
            pvNoLinkOptions.setNPicker(proves_string, citys_string, areas_string);
            pvNoLinkOptions.setSelectOptions(opetion1, opetion2, opetion3);
            pvNoLinkOptions.show();

        }
    }

    /**
     * True when the last successful coupon query returned at least one coupon.
     */
    boolean hasTicket;

    /**
     * An empty or "." field queries with amount 0; any other text is parsed as a float.
     */
    private void getTicketData(final EditText amountEt, final TextView ticketView) {
        // An empty field, or a lone "." that is no amount yet, queries with amount 0.
        float amount = 0;
        if (!amountEt.getText().toString().isEmpty() && !".".equals(amountEt.getText().toString().trim())) {
            amount = Float.valueOf(amountEt.getText().toString().trim());
        }
        MzRequest.api().getUsefulCouponList(1, 1, 2, amount).enqueue(new MzRequestCallback<TicketsBean>() {
            @Override
            public void onSuccess(TicketsBean ticketsBean) {
                // A successful answer clears the chosen coupon and its text, so a coupon chosen
                // for an earlier amount is not kept. The hint then tells whether coupons exist.
                selectTicket = null;
                ticketView.setText("");
                if (ticketsBean.getList().size() == 0) {
                    ticketView.setHint("暂无优惠券");
                    hasTicket = false;
                } else {
                    ticketView.setHint("选择卡券");
                    hasTicket = true;
                }
            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
            }
        });
    }

    //查询回款计划
    String repayAmt = "", planDays = "", classId = "", channelId = "", minAmount = ""; //还款金额，计划天数，地域，场景,最低预留金额
    /**
     * Latest calculation result, or null while none is valid. The footer shows it.
     */
    CalBean calBean;
    /**
     * Chosen coupon. Its id is sent as userCouponId whenever it is set.
     */
    TicketsBean.ListBean selectTicket;
    /**
     * Channel whose selectState is 0. getCalData() sends nothing while it is null.
     */
    ChannelBean selectChannel;
    //计算回款数额spinner选择  0、计划天数  1、最低预留金额
    Integer spinnerPosition = 0;
    /**
     * Count of getCalData() calls. Each call captures its own value to tell whether its answer is
     * still the latest.
     */
    private int requestNo;

    /**
     * Clears the current result first: the listener receives null and the footer blanks. It then
     * returns early on incomplete input, so a stale result never stays on screen. Otherwise it
     * posts the request for the current mode. On success, the answer replaces calBean only if no
     * later call has been made since.
     */
    private void getCalData() {
        calBean = null;
        clickListener.Click(calBean);
        // Any later call, sent or not, makes the answer to this one stale.
        final int request = ++requestNo;

        // Footer position; rebinding it shows the blanked result.
        notifyItemChanged(mBean.size() + 1);
        HashMap<String, String> map = new HashMap<>();
        map.put("cardId", mData.getCardId());
        // Required fields are checked in order: plan days (mode 0), region, channel, minimum
        // reserve of at least 250 (mode 1), then repayment amount of at least 200. The fields that
        // show a toast use BigDecimal; a lone "." is taken as empty.
        if (spinnerPosition == 0 && planDays.equals("")) {
            return;
        }
        if (classId.equals(""))  //地域
            return;
        if (selectChannel == null)
            return;
        if (spinnerPosition == 1) {
            // Example: "249.5" shows the toast and stops; "250" passes.
            if (TextUtils.isEmpty(minAmount) || ".".equals(minAmount) || new BigDecimal(minAmount).compareTo(new BigDecimal(250)) < 0) {
                ToastUtil.showMessage("最低预留金额不能低于250元");
                return;
            }
        }

        // Example: "199.99" is refused and "200" passes.
        if (repayAmt.equals("") || ".".equals(repayAmt) || new BigDecimal(repayAmt).compareTo(new BigDecimal(200)) < 0) {
            ToastUtil.showMessage("还款金额不能低于200元");
            return;
        }


        // Mode 0 sends planDays; mode 1 sends the reserve as reservedAmount to a different
        // endpoint. Both send the amount, the region, the selected channel's id and the optional
        // coupon.
        if (spinnerPosition == 0) {
            map.put("repayAmt", repayAmt);
            map.put("planDays", planDays);
            map.put("classId", classId);
            map.put("channelId", selectChannel.getChannelId() + "");
            if (selectTicket != null)
                map.put("userCouponId", selectTicket.getId() + "");
            MzRequest.postApi().calculateRepaymentPlan(map).enqueue(new MzRequestCallback<CalBean>() {
                @Override
                public void onSuccess(CalBean bean) {
                    // Requests are not cancelled: the answer to an earlier input is dropped.
                    if (request != requestNo) return;
                    calBean = bean;
                    clickListener.Click(calBean);
                    notifyDataSetChanged();
                }

                @Override
                public void onFinally(boolean isSuccess) {
                    super.onFinally(isSuccess);
                }
            });
        } else {
            map.put("repayAmt", repayAmt);
            map.put("reservedAmount", minAmount);
            map.put("classId", classId);
            map.put("channelId", selectChannel.getChannelId() + "");
            if (selectTicket != null)
                map.put("userCouponId", selectTicket.getId() + "");

            MzRequest.postApi().withReservedAmountRepaymentPlan(map).enqueue(new MzRequestCallback<CalBean>() {
                @Override
                public void onSuccess(CalBean bean) {
                    // Same staleness check as in mode 0.
                    if (request != requestNo) return;
                    calBean = bean;
                    clickListener.Click(calBean);
                    notifyDataSetChanged();
                }
            });
        }

    }

    //底部汇总View
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mMore)
        LinearLayout mMore;

        @BindView(R.id.mFootView)
        LinearLayout mFootView;

        @BindView(R.id.mRetainAmount)
        TextView mRetainAmount;

        @BindView(R.id.mAmount)
        TextView mAmount;

        @BindView(R.id.mServeAmount)
        TextView mServeAmount;

        @BindView(R.id.mServeNum)
        TextView mServeNum;


        /**
         * ButterKnife fills the annotated fields from the inflated view.
         */
        public FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mIcon)
        ImageView mIcon;

        @BindView(R.id.mBankName)
        TextView mBankName;

        @BindView(R.id.mBankType)
        TextView mBankType;

        @BindView(R.id.mBankNum)
        TextView mBankNum;

        @BindView(R.id.mEdit)
        ImageView mEdit;

        @BindView(R.id.mAmount)
        TextView mAmount;

        @BindView(R.id.mBillTime)
        TextView mBillTime;

        @BindView(R.id.mBackTime)
        TextView mBackTime;

        @BindView(R.id.mBackAmount)
        EditText mBackAmount;

        @BindView(R.id.mPlanDays)
        TextView mPlanDays;

        @BindView(R.id.mPlanDaysLL)
        RelativeLayout mPlanDaysLL;

        @BindView(R.id.mPlanDaysLL2)
        RelativeLayout mPlanDaysLL2;

        @BindView(R.id.mPlanAdress)
        TextView mPlanAdress;

        @BindView(R.id.mPlanAdressLL)
        RelativeLayout mPlanAdressLL;

        @BindView(R.id.mPlanTicket)
        TextView mPlanTicket;

        @BindView(R.id.mPlanTicketLL)
        RelativeLayout mPlanTicketLL;

        @BindView(R.id.spinner_code)
        Spinner niceSpinner;

        @BindView(R.id.minAmount)
        EditText minAmount;

        /**
         * Watchers added by the last bind, kept so the next bind can remove them before adding new
         * ones.
         */
        TextWatcher minAmountWatcher, mBackAmountWatcher;

        /**
         * ButterKnife fills the annotated fields; the watcher fields start null, and removing a
         * null watcher on the first bind has no effect.
         */
        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mChannelName)
        TextView mChannelName;

        @BindView(R.id.mRecommen)
        ImageView mRecommen;

        @BindView(R.id.mBinded)
        TextView mBinded;

        @BindView(R.id.mSelect)
        ImageView mSelect;

        @BindView(R.id.mDayLimit)
        TextView mDayLimit;

        @BindView(R.id.mCardLimit)
        TextView mCardLimit;


        /**
         * ButterKnife fills the annotated fields from the row view.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Click receives each plan result, or null when a calculation is pending or the input is
     * incomplete. ClickTicket receives the repayment text, a type code and the current coupon when
     * the coupon row is tapped.
     */
    public interface ClickListener {
        void Click(CalBean bean);

        void ClickTicket(String amount, String type, TicketsBean.ListBean selectBean);
    }
}
