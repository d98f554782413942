/*
 * Plain data holder for one row of local base settings: a nullable Long key and one boolean flag.
 * The no-argument constructor leaves the key null and the flag false.
 */
package com.evrefen.android.Entitys;

public class LocalBaseInformationEntity {

    private Long id;
    /**
     * 是否显示过微助手的引导页
     */
    private boolean showed;

    public LocalBaseInformationEntity(Long id, boolean showed) {
        this.id = id;
        this.showed = showed;
    }

    public LocalBaseInformationEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getShowed() {
        return showed;
    }

    public void setShowed(boolean showed) {
        this.showed = showed;
    }

}
