/*
 * Mutable bean carrying a QR code download URL and a registration URL; both fields stay null until
 * they are set.
 */
package com.zy.zqn.tools;

public class PortDto {

    private String qrCodeDownUrl;
    private String registerUrl;

    public String getQrCodeDownUrl() {
        return qrCodeDownUrl;
    }

    public void setQrCodeDownUrl(String qrCodeDownUrl) {
        this.qrCodeDownUrl = qrCodeDownUrl;
    }

    public String getRegisterUrl() {
        return registerUrl;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }
}
