// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api), which no registry serves.
// Where a customer-service chat was started from: the page, its title and a free text. The stand-in
// opens no chat, so nothing reads them.
package com.qiyukf.unicorn.api;

public class ConsultSource {

    public ConsultSource(String uri, String title, String custom) {
    }
}
