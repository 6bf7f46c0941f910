/*
 * Declares tracking of read news and read messages as string ids, with parallel operations for
 * each: existence checks, saving one id or a list, fetching the saved ids, and deleting one.
 */
package com.torravio.valviro.core.data.AndroidAccessWrapper;

import java.util.List;

public interface ReadNewsPersister {

    boolean existsNew(String idNew);

    boolean existsMessage(String idMessage);

    void saveReadNew(String readNew);

    void saveReadNewsList(List<String> ids);

    void saveReadMessage(String readMessage);

    void saveReadMessageList(List<String> ids);

    List<String> obtainReadNews();

    List<String> obtainReadMessages();

    void deleteReadNew(String idNew);

    void deleteReadMessage(String idMessage);
}
