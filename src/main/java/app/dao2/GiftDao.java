package app.dao2;

import com.syradex.emu.logic.model.MyGiftBean;

import java.util.List;

/**
 * DAO for the cached "my gifts" rows (table Gift), implemented by GiftDaoImpl.
 */
public interface GiftDao {
    void insertAll(List<MyGiftBean.TempBean.Gift> gifts);

    void delete(MyGiftBean.TempBean.Gift gift);

    void deleteAll();
}
