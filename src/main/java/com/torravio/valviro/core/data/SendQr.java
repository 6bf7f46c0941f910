package com.torravio.valviro.core.data;

public class SendQr {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
