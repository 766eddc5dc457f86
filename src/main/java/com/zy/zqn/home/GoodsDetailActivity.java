/*
 * Shows one product's details, using the type and id from the launching intent. initViews binds
 * the views and creates the list adapter, and initData fetches the detail. The response fills the
 * banner, the text fields, the HTML bonus text and the list of included products, and it is kept
 * in mData for the buy button. Buying opens PayOrderActivity with request code 2021, and an OK
 * result reloads the details. The back and cancel buttons close the screen, and the service row
 * opens a web page at HomeFragment.kefuUrl.
 */
package com.zy.zqn.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scrat.app.richtext.RichEditText;
import com.youth.banner.Banner;
import com.zy.zqn.R;
import com.zy.zqn.adapters.ProdectInfoBannerAdapter;
import com.zy.zqn.adapters.VipDetailsAdapter;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.ProductInfoBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.BigDecimalUtils;
import com.zy.zqn.tool.ToastUtil;
import com.zy.zqn.tool.qr.QRCodeDialog;

public class GoodsDetailActivity extends BaseActivity {
    private TextView tvGoodsContent;
    private LinearLayout llGoodsShare;
    private RecyclerView product_list;
    private RelativeLayout cLeftimg;
    private ImageView cImage;
    private RelativeLayout webCloseRe;
    private TextView cTitle;
    private TextView tvGoodsTime;
    private TextView tvGoodsService;
    private RichEditText tvGoodsGive;
    private TextView tvGoodsRightsInterests;
    private LinearLayout llKefu;
    private TextView tvCancelDetail;
    private TextView tvGoBuy;
    private TextView cRight;
    private RelativeLayout titleAll;
    private Banner bannerGoods;
    private TextView tvGoodsPrice;
    /**
     * Stays null until the first detail response arrives; the buy button checks it before reading
     * any field.
     */
    ProductInfoBean mData;
    /**
     * Created on the first response and then reused, so a reload after purchase only swaps the
     * pictures.
     */
    private ProdectInfoBannerAdapter prodectInfoBannerAdapter;
    VipDetailsAdapter vipDetailsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_goods_detail;
    }

    @Override
    public void initViews(Bundle state) {
        titleAll = findViewById(R.id.title_all);
        cLeftimg = findViewById(R.id.c_leftimg);
        cImage = findViewById(R.id.c_image);
        webCloseRe = findViewById(R.id.web_close_re);
        cTitle = findViewById(R.id.c_title);
        cRight = findViewById(R.id.c_right);
        bannerGoods = findViewById(R.id.banner_goods);
        tvGoodsPrice = findViewById(R.id.tv_goods_price);
        tvGoodsContent = findViewById(R.id.tv_goods_content);
        llGoodsShare = findViewById(R.id.ll_goods_share);
        product_list = findViewById(R.id.project_list);
        tvGoodsTime = findViewById(R.id.tv_goods_time);
        tvGoodsService = findViewById(R.id.tv_goods_service);
        tvGoodsGive = findViewById(R.id.tv_goods_give);
        tvGoodsRightsInterests = findViewById(R.id.tv_goods_rights_interests);
        llKefu = findViewById(R.id.ll_kefu);
        tvCancelDetail = findViewById(R.id.tv_cancel_detail);
        tvGoBuy = findViewById(R.id.tv_go_buy);


        // The list adapter must exist before any response, because onSuccess calls replaceAll on
        // it with no null check.
        initAdapter();
        // Placeholder title, which onSuccess replaces with the product name.
        cTitle.setText("商品详情");
        cLeftimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvCancelDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvGoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before the detail has loaded shows a wait message and does nothing else.
                if (mData==null){
                    ToastUtil.showMessage("请稍后");
                    return;
                }
                // Payment is offered only when getIsBuy is 0. Type 1 sends selType 1 without a
                // description, any other type sends selType 0 plus the description, and any other
                // isBuy value shows a toast saying no purchase is needed.
                if (mData.getIsBuy()==0) {
                    if (mData.getType() == 1) {
                        Intent intent = new Intent(GoodsDetailActivity.this, PayOrderActivity.class);
                        intent.putExtra("selType", 1);
                        intent.putExtra("id",mData.getId());
                        intent.putExtra("order",mData.getProductName());
                        // Joining the price with an empty string puts it in the intent as a
                        // String, so the receiving screen has to read it with getStringExtra.
                        intent.putExtra("payPrice",""+mData.getProductPrice());
                        // This code must match the check in onActivityResult, or a finished
                        // payment will not refresh the page.
                        startActivityForResult(intent, 2021);
                    } else {
                        Intent intent = new Intent(GoodsDetailActivity.this, PayOrderActivity.class);
                        intent.putExtra("selType", 0);
                        intent.putExtra("id",mData.getId());
                        intent.putExtra("order",mData.getProductName());
                        intent.putExtra("payPrice",""+mData.getProductPrice());
                        intent.putExtra("detail",mData.getProductDescription());
                        startActivityForResult(intent, 2021);
                    }
                }else {
                    ToastUtil.showMessage("您无需购买!");
                }
            }
        });
        llKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                go2WebView(HomeFragment.kefuUrl);
            }
        });
    }

    /**
     * Builds a QR code dialog that closes when the user touches outside it.
     */
    private void showQrcode() {
        QRCodeDialog dialog = new QRCodeDialog.Builder(this).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void initData() {
        // Both extras fall back to 1 when the intent lacks them, so a screen started without
        // extras asks for type 1, id 1.
        int type = getIntent().getIntExtra("type", 1);
        Long id = getIntent().getLongExtra("id", 1);
        MzRequest.api().productDetail(type,id).enqueue(new MzRequestCallback<ProductInfoBean>() {
            @Override
            public void onSuccess(ProductInfoBean data) {
                mData=data;
                // The first response creates the banner adapter. Later ones, such as the reload
                // after payment, hand the new picture list to the same adapter.
                if (prodectInfoBannerAdapter==null){
                    prodectInfoBannerAdapter=new ProdectInfoBannerAdapter(data.getPirctureList());
                    bannerGoods.setAdapter(prodectInfoBannerAdapter);
                }else {
                    prodectInfoBannerAdapter.setDatas(data.getPirctureList());
                }
                cTitle.setText(data.getProductName());
                // The price is formatted with BigDecimalUtils.getTwoFormat before it is shown.
                tvGoodsPrice.setText(BigDecimalUtils.getTwoFormat(data.getProductPrice()));
                tvGoodsContent.setText(data.getProductDescription());
                tvGoodsTime.setText(data.getPeriodValidity());
                tvGoodsService.setText(data.getService());
                tvGoodsRightsInterests.setText(data.getInterests());

                // The bonus introduction is HTML, so it is rendered by the rich text view and not
                // set as plain text.
                tvGoodsGive.fromHtml(data.getBonusIntroduced());

                // Replaces every row of the included-products list with the items from this
                // response.
                vipDetailsAdapter.replaceAll(data.getProductList());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 2021 reloads the details, which refreshes isBuy so a
        // second tap gets the no-purchase toast. A cancelled payment leaves the page unchanged.
        if (resultCode==RESULT_OK&&requestCode==2021){
            initData();
        }
    }

    private void initAdapter() {
        // Nested scrolling is turned off so the list moves with the outer page instead of
        // scrolling by itself. The fixed-size flag tells the RecyclerView that changes in adapter
        // content do not change its own size.
        product_list.setNestedScrollingEnabled(false);
        product_list.setHasFixedSize(true);
        product_list.setLayoutManager(new LinearLayoutManager(this));
        vipDetailsAdapter = new VipDetailsAdapter(this);
        product_list.setAdapter(vipDetailsAdapter);
    }
}
