// Stand-in for TakePhoto's TResult: the outcome of a take.
package com.jph.takephoto.model;

public class TResult {

    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
