/*
 * Holds a titled list of DataBean entries, where the outer bean and each entry both carry the
 * selection flag inherited from SelBean. toString reports the title and isSelected but not the
 * list or its contents.
 */
package flc.ast.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

import stark.common.basic.bean.SelBean;

public class DecideBean extends SelBean {
    /**
     * The list is stored as passed, not copied, so later changes the caller makes to it show
     * through getDataBeanList.
     */
    private List<DataBean> dataBeanList;

    @Keep
    private String title;

    public DecideBean(String title, List<DataBean> dataBeanList) {
        this.title = title;
        this.dataBeanList = dataBeanList;
    }

    public List<DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public String getTitle() {
        return title;
    }

    public void setDataBeanList(List<DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @NonNull
    @Override
    public String toString() {
        return "DecideBean{" +
                "title='" + title + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    public static class DataBean extends SelBean {
        private String content;

        public DataBean(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @NonNull
        @Override
        public String toString() {
            // Prints only content and leaves out the SelBean selection state, unlike the outer
            // toString.
            return "DataBean{" +
                    "content='" + content + '\'' +
                    '}';
        }
    }
}
