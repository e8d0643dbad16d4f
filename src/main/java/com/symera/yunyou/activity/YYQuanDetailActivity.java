/*
 * Detail screen for one ticket passed as the serializable "ticket" extra. onCreate fills in the
 * product name, validity date, ticket code and the optional holder name and identity. It then
 * renders the ticket code as a one-dimensional barcode or as a QR image, depending on the code
 * type, and shows only the matching layout.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.TicketVO;
import com.symera.yunyou.util.CodeImageUtils;

public class YYQuanDetailActivity extends ToolBarActivity {

    private ImageView qrImage;
    private ImageView barcodeImage;
    private LinearLayout qrLayout;
    private LinearLayout barcodeLayout;
    private TicketVO ticket;
    private TextView ticketCodeView;
    private TextView nameView;
    private TextView identityView;
    private RelativeLayout ticketLayout;

    @Override
    protected void showTitle(String titleText) {
        super.showTitle("云游券");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before setContentView; the extra must be present, since every field below
        // dereferences it.
        ticket = (TicketVO) getIntent().getSerializableExtra("ticket");


        setContentView(R.layout.activity_yqquan_detail);

        qrImage = (ImageView) this.findViewById(R.id.qrImage);
        barcodeImage = (ImageView) this.findViewById(R.id.barcodeImage);

        qrLayout = (LinearLayout) this.findViewById(R.id.qrLayout);
        barcodeLayout = (LinearLayout) this.findViewById(R.id.barcodeLayout);

        ticketLayout = (RelativeLayout) this.findViewById(R.id.ticketLayout);

        ticketCodeView = (TextView) this.findViewById(R.id.ticketCode);
        nameView = (TextView) this.findViewById(R.id.nameView);
        identityView = (TextView) this.findViewById(R.id.identityView);

        // In this layout the product name lives in the view with id bankNameView.
        TextView productNameView = (TextView) this.findViewById(R.id.bankNameView);
        TextView cutOffTimeView = (TextView) this.findViewById(R.id.cutOffTimeView);

        productNameView.setText(ticket.getProductName());
        // The cut-off time is shown exactly as received, with no formatting.
        cutOffTimeView.setText("有效期至:" + ticket.getCutOffTime());

        // Name and identity lines are hidden when null or empty, instead of showing a bare label.
        if(ticket.getName() == null || ticket.getName().equals("")) {
            nameView.setVisibility(View.GONE);
        } else {
            nameView.setText("姓名：" + ticket.getName());
        }

        if(ticket.getIdentity() == null || ticket.getIdentity().equals("")) {
            identityView.setVisibility(View.GONE);
        } else {
            identityView.setText("身份证：" + ticket.getIdentity());
        }
        
        ticketCodeView.setText("券码："+ticket.getTicketCode());

        // Code type 1 selects the barcode; any other value, including 0, falls through to the QR
        // code.
        if(ticket.getCodeType() == 1) {
            barcodeLayout.setVisibility(View.VISIBLE);
            qrLayout.setVisibility(View.GONE);

            CodeImageUtils.createOneDCode(ticket.getTicketCode(), barcodeImage);
        } else {
            barcodeLayout.setVisibility(View.GONE);
            qrLayout.setVisibility(View.VISIBLE);

            CodeImageUtils.createQRImage(ticket.getTicketCode(), qrImage);
        }
    }

    /**
     * Both lifecycle overrides only delegate to the superclass.
     */
    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
